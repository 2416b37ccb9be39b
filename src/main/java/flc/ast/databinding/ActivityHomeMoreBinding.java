/*
 * Holds final, non-null references to the more-list screen's views: a container, back and collect
 * icons, a title, a pull-to-refresh layout and a list. A subclass finds the views in the inflated
 * tree and passes them to the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding for activity_home_more, written as the data binding processor would generate it.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHomeMoreColl;
    @NonNull
    public final RecyclerView moreList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in field order, not in the order they were mapped, so a subclass must match
     * this parameter list exactly; _localFieldCount tells the base class how many observable
     * fields it watches.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivBack, ImageView ivHomeMoreColl, RecyclerView moreList, SmartRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivHomeMoreColl = ivHomeMoreColl;
        this.moreList = moreList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
