/*
 * Keeps final, non-null references to the search screen's eight views: a back icon, a text field,
 * three text views, a linear layout and two lists. The matching subclass supplies all of them
 * through the constructor, and nothing can reassign them afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_home_search, written as the data binding processor would generate it.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeSearchClear;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final TextView tvHomeSearchStart;
    @NonNull
    public final LinearLayout subTitleLayout;

    /**
     * Parameters follow field order, which differs from the slot order used when the views are
     * mapped; for example tvHomeSearchClear comes first here but sits in slot 5 of the table.
     */
    public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHomeSearchClear, ImageView ivBack, TextView noDataText, RecyclerView recordList, EditText searchEdit, RecyclerView searchList, TextView tvHomeSearchStart, LinearLayout subTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeSearchClear = tvHomeSearchClear;
        this.ivBack = ivBack;
        this.noDataText = noDataText;
        this.recordList = recordList;
        this.searchEdit = searchEdit;
        this.searchList = searchList;
        this.tvHomeSearchStart = tvHomeSearchStart;
        this.subTitleLayout = subTitleLayout;
    }
}
