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
    public final TextView clearText;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final TextView startText;
    @NonNull
    public final LinearLayout subTitleLayout;

    public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearText, ImageView ivBack, TextView noDataText, RecyclerView resultList, EditText searchEdit, RecyclerView searchList, TextView startText, LinearLayout subTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.ivBack = ivBack;
        this.noDataText = noDataText;
        this.resultList = resultList;
        this.searchEdit = searchEdit;
        this.searchList = searchList;
        this.startText = startText;
        this.subTitleLayout = subTitleLayout;
    }
}
