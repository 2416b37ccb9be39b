/*
 * Picks the binding class for an inflated layout. getDataBinder switches on the layout id, checks
 * that the root's tag names that same layout, and only then constructs the matching Impl, which
 * maps the views and clears the tag. A missing or mismatched tag throws, so every case needs both
 * the id and the exact tag string. The other overrides return null, 0 or an empty list.
 */
package wech.zde.zvwo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.util.Collections;
import java.util.List;

/**
 * Written as the data binding processor generates it: maps each bound layout to its binding class.
 * The root of each bound layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once before the switch, because every case compares against it.
        Object tag = view.getTag();
        // A view without a tag cannot be matched to any layout, so it is rejected before the id is
        // looked at.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Twelve layouts are listed; an id not among them skips the switch and reaches the
        // exception below.
        switch (layoutId) {
            case R.layout.activity_explain_kind:
                // The tag must be "layout/", the layout name and "_0". A root for
                // activity_explain_kind that carries any other tag breaks out of the switch and
                // reaches the exception.
                if ("layout/activity_explain_kind_0".equals(tag)) return new ActivityExplainKindBindingImpl(component, view);
                break;
            case R.layout.activity_explain_more:
                if ("layout/activity_explain_more_0".equals(tag)) return new ActivityExplainMoreBindingImpl(component, view);
                break;
            case R.layout.activity_explain_search:
                if ("layout/activity_explain_search_0".equals(tag)) return new ActivityExplainSearchBindingImpl(component, view);
                break;
            case R.layout.activity_history_record:
                if ("layout/activity_history_record_0".equals(tag)) return new ActivityHistoryRecordBindingImpl(component, view);
                break;
            case R.layout.activity_home:
                if ("layout/activity_home_0".equals(tag)) return new ActivityHomeBindingImpl(component, view);
                break;
            case R.layout.activity_home_more:
                if ("layout/activity_home_more_0".equals(tag)) return new ActivityHomeMoreBindingImpl(component, view);
                break;
            case R.layout.activity_home_search:
                if ("layout/activity_home_search_0".equals(tag)) return new ActivityHomeSearchBindingImpl(component, view);
                break;
            case R.layout.activity_movie_details:
                if ("layout/activity_movie_details_0".equals(tag)) return new ActivityMovieDetailsBindingImpl(component, view);
                break;
            case R.layout.activity_my_coll:
                if ("layout/activity_my_coll_0".equals(tag)) return new ActivityMyCollBindingImpl(component, view);
                break;
            case R.layout.fragment_explain:
                if ("layout/fragment_explain_0".equals(tag)) return new FragmentExplainBindingImpl(component, view);
                break;
            case R.layout.fragment_rank:
                if ("layout/fragment_rank_0".equals(tag)) return new FragmentRankBindingImpl(component, view);
                break;
            case R.layout.fragment_tab:
                if ("layout/fragment_tab_0".equals(tag)) return new FragmentTabBindingImpl(component, view);
                break;
        }
        // Reached by an unknown layout id or a tag mismatch; the message carries both the id and
        // the tag that was found.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * The multi-view overload returns null for any input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Any tag maps to 0, so a lookup by tag finds no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns no dependent mappers.
        return Collections.emptyList();
    }
}
