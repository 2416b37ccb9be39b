/*
 * Shows a paged two-column grid of items from the source held in the static moreUrl, eight per
 * request. Pull-to-refresh resets to page 1 and replaces the list, and load-more fetches the
 * following page and appends it. The shared page counter is changed by the refresh listener and
 * the request callback, so each request keeps its own copy of the page it asked for. Tapping an
 * item passes it to MovieDetailsActivity through static fields and opens it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ExplainMoreAdapter;
import flc.ast.databinding.ActivityExplainMoreBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;

import wech.zde.zvwo.R;

public class ExplainMoreActivity extends BaseAc<ActivityExplainMoreBinding> {

    /**
     * Must be set by the opening screen before this activity starts; every request, including
     * refreshes, reads it.
     */
    public static String moreUrl = "";
    private ExplainMoreAdapter moreAdapter;
    /**
     * Delay in milliseconds before the refresh and load-more indicators close; they close after
     * this delay even if the request has not answered yet.
     */
    private int refreshTime = 200;
    /**
     * One-based number of the last page requested, kept in step with what the adapter holds.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_explain_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.moreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new ExplainMoreAdapter();
        mDataBinding.moreList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first load uses page 1, so its result replaces the adapter's list.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getData asks for the next page; a
                // failed or empty answer steps it back.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the list instead of appending.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        // Snapshot of the page at request time, because page may change again before the answer
        // arrives.
        final int requestPage = page;
        StkResApiUtil.getTagResourceList(
            null,
            moreUrl,
            StkResApi.createParamMap(page, 8),
            true,
            MyStkResMovieExtra.class,
            new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                    List moreList = (List) obj;
                    if (isSuccess && moreList != null && moreList.size() != 0) {
                        // The page asked for decides: page 1 replaces the list and later pages
                        // append to it. A failed or empty response leaves the list as it was.
                        if (requestPage == 1) {
                            moreAdapter.setList(moreList);
                        } else {
                            moreAdapter.addData(moreList);
                        }
                    } else if (requestPage > 1) {
                        // For example, a load-more from page 2 asks for 3; an empty answer sets
                        // page back to 2, so the next load-more asks for 3 again. Page 1 is never
                        // stepped down to 0.
                        page = requestPage - 1;
                    }
                }
            });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the collection-related static fields before myBean is set, so the details screen
        // gets only the tapped item.
        MovieDetailsActivity.isColl = false;
        MovieDetailsActivity.myBean = moreAdapter.getItem(position);
        MovieDetailsActivity.collBean = null;
        startActivity(MovieDetailsActivity.class);
    }
}
