/*
 * Holds the collection screen's three views: the back icon, the list and the no-data text. They
 * are fixed at construction, passed in field order by the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_my_coll, written as the data binding processor would generate it.
 */
public abstract class ActivityMyCollBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView collList;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noDataText;

    public ActivityMyCollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView collList, ImageView ivBack, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collList = collList;
        this.ivBack = ivBack;
        this.noDataText = noDataText;
    }
}
