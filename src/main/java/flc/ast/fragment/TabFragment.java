/*
 * Shows one ranking list. newInstance stores a hash id in the arguments, and initView sets up a
 * vertical RecyclerView with a RankAdapter. initData requests the tag's resource list for that id
 * and hands a non-empty result to the adapter. Tapping a row passes the chosen bean to
 * MovieDetailsActivity through its static fields before starting it.
 */
package flc.ast.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.FragmentTabBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

/**
 * One ranking tab: the movies of one child tag, numbered in RankAdapter; a row opens details.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    /**
     * Created in initView and filled by the callback in initData, so initView must run first.
     */
    private RankAdapter rankAdapter;

    /**
     * The id is kept in the arguments bundle rather than a field, and initData reads it back with
     * getArguments(), so instances should come from here.
     */
    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new RankAdapter();
        mDataBinding.rvTab.setAdapter(rankAdapter);
        // All three static fields are set before startActivity, so values left from an earlier
        // opening are overwritten; myBean gets the tapped row and collBean is cleared.
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            MovieDetailsActivity.isColl = false;
            MovieDetailsActivity.myBean = rankAdapter.getItem(position);
            MovieDetailsActivity.collBean = null;
            startActivity(MovieDetailsActivity.class);
        });
    }

    @Override
    public void initData() {
        // The request URL ends with the hash id. The result comes back in ResultCallback as an
        // untyped object, which is cast to a list of beans whose extra data has the type given
        // here, MyStkResMovieExtra.
        StkResApiUtil.getTagResourceList(null, "http://media.service.example/api/tag/getTagResourceList/" + getArguments().getString("hashid"), StkResApi.createParamMap(1, 20), true, MyStkResMovieExtra.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object list) {
                List<StkResBeanExtraData<MyStkResMovieExtra>> data = (List<StkResBeanExtraData<MyStkResMovieExtra>>) list;
                // On failure, or when the list is null or empty, the adapter keeps the items it
                // already has.
                if (success && data != null && data.size() != 0) {
                    rankAdapter.setList(data);
                }
            }
        });
    }
}
