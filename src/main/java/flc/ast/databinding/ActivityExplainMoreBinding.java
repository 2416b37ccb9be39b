/*
 * Exposes the back button, list and refresh layout of activity_explain_more as final fields, set
 * once by the constructor; the subclass passes them in the parameter order below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_explain_more, written as the data binding processor would generate it.
 */
public abstract class ActivityExplainMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView moreList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each argument must be a view of the matching type, in this order: image, list, refresh
     * layout.
     */
    public ActivityExplainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RecyclerView moreList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.moreList = moreList;
        this.refreshLayout = refreshLayout;
    }
}
