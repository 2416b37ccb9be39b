/*
 * Drives the explain tab. On start it sends two requests, one for a banner list and one for a
 * four-item list, and each non-empty answer fills the banner or the four picture-and-title slots.
 * The four-item list is also copied into listShow so later taps on a slot can look up its movie.
 * Taps open other screens by first writing static fields on the target activity class and then
 * starting it, so those fields must be set before each start. Indexes into short lists are clamped
 * to the last item, which repeats that item rather than failing.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import callback.ResultCallback;

import flc.ast.activity.ExplainKindActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.activity.ExplainSearchActivity;
import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentExplainBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class ExplainFragment extends BaseNoModelFragment<FragmentExplainBinding> {

    /**
     * Holds the last non-empty list from getData and stays empty until it arrives. gotoDetails
     * reads it to resolve slot taps.
     */
    private List<StkResBeanExtraData<MyStkResMovieExtra>> listShow = new ArrayList<>();
    private void getBanner() {
        // Builds the banner only when the request succeeds with at least one item. Otherwise the
        // banner is left without an adapter and is never started.
        StkResApiUtil.getTagResourceList(null, "http://media.service.example/api/tag/getTagResourceList/HjKI76yOEhf", StkResApi.createParamMap(1, 3), true, MyStkResMovieExtra.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String res, @Nullable Object list) {
                List data = (List) list;
                if (success && null != data && data.size() != 0) {
                    MyBannerAdapter myBannerAdapter = new MyBannerAdapter(data, mContext,false);
                    mDataBinding.myBanner.setAdapter(myBannerAdapter);
                    mDataBinding.myBanner.setBannerGalleryEffect(0, 0, 0, 1f);
                    // The page listener moves the dot highlight. The click listener gets the same
                    // list the adapter shows, so a banner position indexes the right item.
                    mDataBinding.myBanner.addOnPageChangeListener(new BannerPageListener());
                    mDataBinding.myBanner.setOnBannerListener(new BannerClickListener(data));
                    mDataBinding.myBanner.isAutoLoop(true);
                    mDataBinding.myBanner.start();
                }
            }
        });
    }

    private void getData() {
        StkResApiUtil.getTagResourceList(null, "http://media.service.example/api/tag/getTagResourceList/7iWHY5XPFXy", StkResApi.createParamMap(1, 4), true, MyStkResMovieExtra.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String res, @Nullable Object list) {
                List<StkResBeanExtraData<MyStkResMovieExtra>> data = (List<StkResBeanExtraData<MyStkResMovieExtra>>) list;
                if (success && null != data && data.size() != 0) {
                    // The list is replaced, not appended to, so slot taps resolve against the
                    // items now shown.
                    listShow.clear();
                    listShow.addAll(data);
                    // Each slot clamps its index. With two items, slots 1 to 4 use indexes 0, 1,
                    // 1, 1, so the last two repeat the second item. The non-empty check above
                    // keeps the clamp from yielding -1.
                    Glide.with(mContext).load(data.get(clampIndex(0, data.size())).getThumbUrl()).into(mDataBinding.ivExplainImg1);
                    Glide.with(mContext).load(data.get(clampIndex(1, data.size())).getThumbUrl()).into(mDataBinding.ivExplainImg2);
                    Glide.with(mContext).load(data.get(clampIndex(2, data.size())).getThumbUrl()).into(mDataBinding.ivExplainImg3);
                    Glide.with(mContext).load(data.get(clampIndex(3, data.size())).getThumbUrl()).into(mDataBinding.ivExplainImg4);

                    mDataBinding.tvExplainText1.setText(data.get(clampIndex(0, data.size())).getName());
                    mDataBinding.tvExplainText2.setText(data.get(clampIndex(1, data.size())).getName());
                    mDataBinding.tvExplainText3.setText(data.get(clampIndex(2, data.size())).getName());
                    mDataBinding.tvExplainText4.setText(data.get(clampIndex(3, data.size())).getName());
                }
            }
        });
    }


    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getBanner();
        getData();
    }

    @Override
    public void initView() {
        //埋点
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // Each view gets this fragment as its click listener, and onClickCallback tells them apart
        // by id.
        mDataBinding.ivExplainSearch.setOnClickListener(this);
        mDataBinding.tvExplainKind1.setOnClickListener(this);
        mDataBinding.tvExplainKind2.setOnClickListener(this);
        mDataBinding.tvExplainKind3.setOnClickListener(this);
        mDataBinding.tvExplainKind4.setOnClickListener(this);
        mDataBinding.ivExplainMore.setOnClickListener(this);
        mDataBinding.llExplainView1.setOnClickListener(this);
        mDataBinding.llExplainView2.setOnClickListener(this);
        mDataBinding.llExplainView3.setOnClickListener(this);
        mDataBinding.llExplainView4.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Each case matches a view registered in initView. The first kind label opens history, and
        // the other three map to kinds 0 to 2.
        switch (view.getId()) {
            case R.id.ivExplainSearch://搜索
                startActivity(ExplainSearchActivity.class);
                break;
            case R.id.ivExplainMore://更多
                // The request address is handed over only through this static field, so it must be
                // assigned before the activity starts.
                ExplainMoreActivity.moreUrl = "http://media.service.example/api/tag/getTagResourceList/7iWHY5XPFXy";
                startActivity(ExplainMoreActivity.class);
                break;
            case R.id.llExplainView1:
                gotoDetails(0);
                break;
            case R.id.llExplainView2:
                gotoDetails(1);
                break;
            case R.id.llExplainView3:
                gotoDetails(2);
                break;
            case R.id.llExplainView4:
                gotoDetails(3);
                break;
            case R.id.tvExplainKind1://历史记录
                startActivity(HistoryRecordActivity.class);
                break;
            case R.id.tvExplainKind2:
                gotoKind(0);
                break;
            case R.id.tvExplainKind3:
                gotoKind(1);
                break;
            case R.id.tvExplainKind4:
                gotoKind(2);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_explain;
    }

    private void gotoKind(int kind) {
        // This is a static hand-off, so the kind must be written before the activity is started.
        ExplainKindActivity.kind = kind;
        startActivity(ExplainKindActivity.class);
    }

    private void gotoDetails(int pos) {
        // Until getData fills listShow, slot taps do nothing.
        if (listShow.size() == 0) {
            return;
        }
        // Resets isColl and collBean and sets myBean before starting, the same hand-off the banner
        // click uses.
        MovieDetailsActivity.isColl = false;
        MovieDetailsActivity.myBean = listShow.get(clampIndex(pos, listShow.size()));
        MovieDetailsActivity.collBean = null;
        startActivity(MovieDetailsActivity.class);
    }

    // Clamps the index to the last valid position of a list of the given size
    private int clampIndex(int index, int size) {
        // Assumes size is at least 1; a size of 0 returns -1.
        return Math.min(index, size - 1);
    }

    /**
     * Marks the dot of the banner page that is shown.
     */
    private class BannerPageListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Only positions 0 to 2 have a dot, so any other position leaves all three unselected.
         */
        @Override
        public void onPageSelected(int position) {
            mDataBinding.tvExplainDot1.setSelected(position == 0);
            mDataBinding.tvExplainDot2.setSelected(position == 1);
            mDataBinding.tvExplainDot3.setSelected(position == 2);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Opens the details of the tapped banner movie, looked up in the list given to the banner.
     */
    private class BannerClickListener implements OnBannerListener {
        /**
         * The list given to the banner adapter; click positions index into it.
         */
        private List data;

        BannerClickListener(List data) {
            this.data = data;
        }

        /**
         * Takes the item from the stored list by position rather than using the bean argument,
         * with the same static hand-off as gotoDetails.
         */
        @Override
        public void OnBannerClick(Object bean, int position) {
            MovieDetailsActivity.isColl = false;
            MovieDetailsActivity.myBean = (StkResBeanExtraData<MyStkResMovieExtra>) data.get(position);
            MovieDetailsActivity.collBean = null;
            startActivity(MovieDetailsActivity.class);
        }
    }
}
