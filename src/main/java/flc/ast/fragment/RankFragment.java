/*
 * Builds the rank tab. One request fetches child tags, and setTabData turns the answer into five
 * titles and five page fragments and links the tab strip to a pager showing them. It then gives
 * each tab a custom view whose label turns black with a line when selected and white otherwise.
 * The title and fragment lists are shared with the inner pager adapter, which reads them by
 * position. If fewer than five tags come back, clamping repeats the last one in the remaining
 * tabs.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;

import flc.ast.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkChildResourceBean;

import wech.zde.zvwo.R;

public class RankFragment extends BaseNoModelFragment<FragmentRankBinding> {
    /**
     * Titles and fragments are filled together in setTabData, so the same position in each belongs
     * to the same tab.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        StkApi.getChildTagResourceList(null, "http://media.service.example/api/tag/getChildTagAndResource/8xaIKRlilan", StkApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String res, @Nullable Object list) {
                List<StkChildResourceBean> data = (List<StkChildResourceBean>) list;
                // Tabs are built only for a successful, non-empty answer, which also keeps
                // clampIndex from returning -1 in setTabData.
                if (success && null != data && data.size() > 0) {
                    setTabData(data);
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rank;
    }

    private View getTabView(final int position) {
        // Inflated with no parent; the tab attaches it once it becomes the custom view.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tv = tabView.findViewById(R.id.tvTabRank);
        tv.setText(tabTitles.get(position));
        return tabView;
    }

    // Clamps the index to the last valid position of a list of the given size
    private int clampIndex(int index, int size) {
        return Math.min(index, size - 1);
    }

    private void setTabData(List<StkChildResourceBean> data) {
        // There are always five tabs. With three tags the clamped indexes are 0, 1, 2, 2, 2, so
        // the last two tabs repeat the third tag's name and getHashid value.
        tabTitles.add(data.get(clampIndex(0, data.size())).getName());
        tabTitles.add(data.get(clampIndex(1, data.size())).getName());
        tabTitles.add(data.get(clampIndex(2, data.size())).getName());
        tabTitles.add(data.get(clampIndex(3, data.size())).getName());
        tabTitles.add(data.get(clampIndex(4, data.size())).getName());

        fragments.add(TabFragment.newInstance(data.get(clampIndex(0, data.size())).getHashid()));
        fragments.add(TabFragment.newInstance(data.get(clampIndex(1, data.size())).getHashid()));
        fragments.add(TabFragment.newInstance(data.get(clampIndex(2, data.size())).getHashid()));
        fragments.add(TabFragment.newInstance(data.get(clampIndex(3, data.size())).getHashid()));
        fragments.add(TabFragment.newInstance(data.get(clampIndex(4, data.size())).getHashid()));

        for (String tabName : tabTitles) {
            mDataBinding.tlRank.addTab(mDataBinding.tlRank.newTab().setText(tabName));
        }

        // The child FragmentManager ties the page fragments to this fragment and its view.
        mDataBinding.vpRank.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // Links the strip to the pager so selecting a tab and swiping the pages stay in step.
        mDataBinding.tlRank.setupWithViewPager(mDataBinding.vpRank);

        //自定义tabLayout
        for (int i = 0; i < mDataBinding.tlRank.getTabCount(); i++) {
            // Custom views are set after linking, on each tab the strip then holds.
            TabLayout.Tab tab = mDataBinding.tlRank.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The first tab starts selected, but the listener below is not yet registered, so its
        // selected look is applied by hand.
        TextView tvTab = mDataBinding.tlRank.getTabAt(0).getCustomView().findViewById(R.id.tvTabRank);
        tvTab.setTextColor(Color.BLACK);
        tvTab.setBackgroundResource(R.drawable.shape_tab_line);

        mDataBinding.tlRank.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Every tab got a custom view above, so getCustomView returns a view here.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabRank);
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundResource(R.drawable.shape_tab_line);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTabRank);
                textView.setTextColor(Color.WHITE);
                textView.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves pages from the shared fragments list, so getCount and getItem follow what setTabData
     * added. Titles come from tabTitles at the same position.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable @Override public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override public int getCount() {
            return fragments.size();
        }
    }
}
