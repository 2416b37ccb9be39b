/*
 * Shows a banner and a two-column grid of items fetched from a tag resource list, with the grid's
 * source and title chosen by the static kind field when data is loaded. Both fetches go through
 * StkResApiUtil, and their callbacks fill the views only when the request succeeds with a
 * non-empty list. Tapping a banner or a grid item hands that item to MovieDetailsActivity through
 * its static fields and then opens it, so those fields must be set before startActivity. The
 * "more" button passes the chosen url to ExplainMoreActivity through its static moreUrl field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.listener.OnBannerListener;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ExplainMoreAdapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.ActivityExplainKindBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class ExplainKindActivity extends BaseAc<ActivityExplainKindBinding> {

    /**
     * Built in initView and filled by the getData callback, which also reads it when an item is
     * clicked.
     */
    private ExplainMoreAdapter moreAdapter;
    /**
     * Static, so it keeps its value across instances. Only 0, 1 and 2 pick a source and title; any
     * other value leaves url at its empty starting value.
     */
    public static int kind = 0;
    /**
     * Set in initData from kind; getData and the "more" click both read it, so it must be chosen
     * before either runs.
     */
    private String url = "";

    @Override
    public int onCreate() {
        return R.layout.activity_explain_kind;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container2);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the listener; the click arrives in onClickCallback, which matches
        // the view id.
        mDataBinding.tvExplainKindMore.setOnClickListener(this);
        mDataBinding.kindList.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new ExplainMoreAdapter();
        mDataBinding.kindList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The banner fetch is independent of kind, so it runs whatever source the grid uses.
        getBanner();
        switch (kind) {
            case 0:
                url = "http://api.example/api/tag/getTagResourceList/pMmKN7LwdPP";
                mDataBinding.titleText.setText(R.string.explain_kind2);
                break;
            case 1:
                url = "http://api.example/api/tag/getTagResourceList/jQ3d2zUYm2d";
                mDataBinding.titleText.setText(R.string.explain_kind3);
                break;
            case 2:
                url = "http://api.example/api/tag/getTagResourceList/iXs5UAhY4Ec";
                mDataBinding.titleText.setText(R.string.explain_kind4);
                break;
        }
        // Runs after the switch so that the request uses the url just chosen.
        getData();
    }

    private void getBanner() {
        StkResApiUtil.getTagResourceList(
            null,
            "http://api.example/api/tag/getTagResourceList/HjKI76yOEhf",
            StkResApi.createParamMap(1, 3),
            false,
            MyStkResMovieExtra.class,
            new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                    // The list is captured by the banner click listener, so a click at position i
                    // opens the i-th banner item.
                    List<StkResBeanExtraData> banners = (List<StkResBeanExtraData>) obj;
                    // A failed or empty result leaves the banner without an adapter and never
                    // starts it.
                    if (isSuccess && banners != null && banners.size() != 0) {
                        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(banners, mContext, true);
                        mDataBinding.banner.setAdapter(myBannerAdapter);
                        mDataBinding.banner.setBannerGalleryEffect(0, 0, 0, 1);
                        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // Resets the collection-related static fields so that values left
                                // by an earlier opening are not carried into this one; myBean then
                                // carries the clicked item.
                                MovieDetailsActivity.isColl = false;
                                MovieDetailsActivity.myBean = banners.get(position);
                                MovieDetailsActivity.collBean = null;
                                startActivity(MovieDetailsActivity.class);
                            }
                        });
                        mDataBinding.banner.isAutoLoop(true);
                        // Started only after the adapter, click listener and looping are set,
                        // inside the success branch.
                        mDataBinding.banner.start();
                    }
                }
            });
    }

    private void getData() {
        StkResApiUtil.getTagResourceList(
            null,
            url,
            StkResApi.createParamMap(1, 6),
            false,
            MyStkResMovieExtra.class,
            new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                    // A raw list is handed to the adapter unchanged; a failed or empty answer
                    // leaves the grid's current contents alone.
                    List kindList = (List) obj;
                    if (isSuccess && kindList != null && kindList.size() != 0) {
                        moreAdapter.setList(kindList);
                    }
                }
            });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MovieDetailsActivity.isColl = false;
        // The item comes from the adapter's current list, so the position must match what the grid
        // shows.
        MovieDetailsActivity.myBean = moreAdapter.getItem(position);
        MovieDetailsActivity.collBean = null;
        startActivity(MovieDetailsActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvExplainKindMore:
                // Copies the url before starting the next screen, which reads it from the static
                // field; it stays set until something overwrites it.
                ExplainMoreActivity.moreUrl = url;
                startActivity(ExplainMoreActivity.class);
                break;
        }
    }

}
