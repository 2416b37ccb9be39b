/*
 * Lists the movies stored under "MY_COLL" in a vertical list and reloads them on every resume, so
 * changes made in the details screen appear on return. Tapping an item's look area opens
 * MovieDetailsActivity in collected mode. Tapping its collect icon deletes that entry from storage
 * and reloads the list.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyCollAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMyCollBinding;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.SPUtil;

import wech.zde.zvwo.R;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    private MyCollAdapter collAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.collList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        collAdapter = new MyCollAdapter();
        mDataBinding.collList.setAdapter(collAdapter);
        // Only taps on these two child views are handled; onItemClickCallback branches on their
        // ids.
        collAdapter.addChildClickViewIds(R.id.llMyCollItemLook, R.id.ivMyCollItemColl);
        collAdapter.setOnItemClickListener(this);
        collAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Starts in the empty state and only shows the list when a non-empty list parses. When the
     * last entry is removed, the list is hidden but the adapter keeps its old items.
     */
    private void getData() {
        mDataBinding.collList.setVisibility(View.GONE);
        mDataBinding.noDataText.setVisibility(View.VISIBLE);
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> list = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            collAdapter.setList(list);
            mDataBinding.collList.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the first entry with this id, writes the list back and reloads the screen from
     * storage.
     */
    private void cancelColl(int id) {
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (listColl != null && listColl.size() > 0) {
            for (int i = 0; i < listColl.size(); i++) {
                if (listColl.get(i).getId() == id) {
                    listColl.remove(i);
                    break;
                }
            }
            json = GsonUtils.toJson(listColl);
            SPUtil.putString(mContext, "MY_COLL", json);
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.llMyCollItemLook) {
            // Collected mode with myBean cleared makes the details screen read collBean, and
            // leaves its share button inactive.
            MovieDetailsActivity.isColl = true;
            MovieDetailsActivity.myBean = null;
            MovieDetailsActivity.collBean = collAdapter.getItem(position);
            startActivity(MovieDetailsActivity.class);
        } else if (view.getId() == R.id.ivMyCollItemColl) {
            cancelColl(collAdapter.getItem(position).getId());
        }
    }

    @Override
    public void onResume() {
        // Reloading here is what reflects collect or uncollect actions taken in the details
        // screen.
        super.onResume();
        getData();
    }
}
