/*
 * Paged list for one of two resource tags, chosen by the static isKind, with pull-to-refresh,
 * load-more and a favourite toggle on each item. getData fetches six items per page into the
 * adapter. showColl then sets each item's selected flag from the MyCollBean list stored under
 * "MY_COLL". The favourite icon adds or removes an entry in that preference through addColl or
 * cancelColl, and the look area opens MovieDetailsActivity. Every onResume reloads from page 1.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityHomeMoreBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Must be set before this screen starts, because initData and onResume read it to pick the
     * title and the tag endpoint.
     */
    public static boolean isKind;

    private HomeMoreAdapter moreAdapter;
    /**
     * One-based page number for getData, six items per page.
     */
    private int page = 1;
    /**
     * Delay in milliseconds after which the refresh or load-more indicator closes, whether or not
     * the request has finished.
     */
    private int refreshTime = 200;

    /**
     * Appends one favourite with an empty time and selected set to true. It does not check whether
     * the id is already stored. The item's extra data and its actorList must not be null.
     */
    private void addColl(StkResBeanExtraData<MyStkResMovieExtra> dataBean) {
        List<MyCollBean> list = new ArrayList<>();
        // actor names joined by spaces
        String actor = "";
        for (MyStkResMovieExtra.MyActorBean myActorBean : dataBean.getExtraData().actorList) {
            // Each name is followed by a space, so actors "A" and "B" give "A B ".
            actor = actor + myActorBean.name + " ";
        }
        list.add(new MyCollBean(dataBean.getId(), "", dataBean.getThumbUrl(), dataBean.getName(), dataBean.getActor(), dataBean.getExtraData().releaseDate, actor, dataBean.getDesc(), true));
        List<MyCollBean> dataList;
        String str = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(str)) {
            dataList = GsonUtils.fromJson(str, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (dataList != null && dataList.size() > 0) {
                dataList.addAll(list);
                SPUtil.putString(mContext, "MY_COLL", GsonUtils.toJson(dataList));
            } else {
                SPUtil.putString(mContext, "MY_COLL", GsonUtils.toJson(list));
            }
        } else {
            SPUtil.putString(mContext, "MY_COLL", GsonUtils.toJson(list));
        }
    }

    /**
     * Removes only the first stored favourite with this id, then writes the list back even when no
     * entry matched.
     */
    private void cancelColl(int id) {
        List<MyCollBean> dataList;
        String str = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(str)) return;
        dataList = GsonUtils.fromJson(str, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId() == id) {
                    dataList.remove(i);
                    break;
                }
            }
            String json = GsonUtils.toJson(dataList);
            SPUtil.putString(mContext, "MY_COLL", json);
        }
    }

    private void getData(String tagUrl) {
        // The page is captured when the request is made, so the callback still knows which page it
        // asked for after page has moved on.
        final int requestPage = page;
        StkResApiUtil.getTagResourceList(
            null,
            tagUrl,
            StkResApi.createParamMap(page, 6),
            true,
            MyStkResMovieExtra.class,
            new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object result) {
                    List stkResBeans = (List) result;
                    // A failed or empty response leaves the current list as it is, and steps page
                    // back so that the next load-more asks for the same page again.
                    if (success && stkResBeans != null && stkResBeans.size() != 0) {
                        // The page asked for decides: page 1 replaces the whole list and later
                        // pages are added to the end; each page holds 6 items.
                        if (requestPage == 1) {
                            moreAdapter.setList(stkResBeans);
                        } else {
                            moreAdapter.addData(stkResBeans);
                        }
                        // Runs after each successful load so that newly added items show their
                        // favourite state.
                        showColl();
                    } else if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                }
            }
        );
    }

    private void showColl() {
        // Every item is cleared first. If nothing is stored, the method returns with all items
        // shown as not favourited.
        for (StkResBeanExtraData<MyStkResMovieExtra> dataBean : moreAdapter.getValidData()) {
            dataBean.setSelected(false);
        }
        moreAdapter.notifyDataSetChanged();
        List<MyCollBean> dataList;
        String str = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(str)) return;
        dataList = GsonUtils.fromJson(str, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (dataList != null && dataList.size() > 0) {
            // Each visible item is checked against every stored favourite, so the cost is items ×
            // favourites.
            for (StkResBeanExtraData<MyStkResMovieExtra> itemBean : moreAdapter.getValidData()) {
                itemBean.setSelected(false);
                for (MyCollBean collBean : dataList) {
                    if (itemBean.getId() == collBean.getId()) {
                        itemBean.setSelected(true);
                    }
                }
            }
            moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        mDataBinding.titleText.setText(getString(isKind ? R.string.home_kind2 : R.string.home_kind1));
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, so getData replaces the list rather than
                // appending to it.
                page = 1;
                getData(isKind ? "http://api.movies.example/api/tag/getTagResourceList/rPqmLYe49DT"
                        : "http://api.movies.example/api/tag/getTagResourceList/7iWHY5XPFXy");
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, getData steps it
                // back, for example from 3 to 2, so the next pull asks for page 3 again.
                page++;
                getData(isKind ? "http://api.movies.example/api/tag/getTagResourceList/rPqmLYe49DT"
                        : "http://api.movies.example/api/tag/getTagResourceList/7iWHY5XPFXy");
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeMoreColl.setOnClickListener(this);
        mDataBinding.moreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.moreList.setAdapter(moreAdapter);
        // Taps are routed by the clicked view's id, so only these two child views act. A tap
        // elsewhere on a row matches neither branch.
        moreAdapter.addChildClickViewIds(R.id.llHomeMoreItemLook, R.id.ivHomeMoreItemColl);
        moreAdapter.setOnItemClickListener(this);
        moreAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The header icon opens the favourites list.
        if (view.getId() == R.id.ivHomeMoreColl) {
            startActivity(MyCollActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.llHomeMoreItemLook) {
            MovieDetailsActivity.isColl = false;
            MovieDetailsActivity.myBean = moreAdapter.getItem(position);
            MovieDetailsActivity.collBean = null;
            startActivity(MovieDetailsActivity.class);
        } else if (view.getId() == R.id.ivHomeMoreItemColl) {
            // The item's local flag is flipped first and then the preference is updated.
            // notifyItemChanged redraws only that row.
            if (moreAdapter.getItem(position).isSelected()) {
                moreAdapter.getItem(position).setSelected(false);
                cancelColl(moreAdapter.getItem(position).getId());
            } else {
                moreAdapter.getItem(position).setSelected(true);
                addColl(moreAdapter.getItem(position));
            }
            moreAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the screen comes back into view, so pages
        // loaded earlier are not appended a second time.
        page = 1;
        getData(isKind ? "http://api.movies.example/api/tag/getTagResourceList/rPqmLYe49DT"
                : "http://api.movies.example/api/tag/getTagResourceList/7iWHY5XPFXy");
    }
}
