package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_history_record, written as the data binding processor would generate it.
 */
public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final RecyclerView subTitleLayout;
    @NonNull
    public final TextView titleText;

    public ActivityHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText, TextView clearText, LinearLayout editLayout, ImageView ivBack, TextView noDataText, TextView startText, RecyclerView subTitleLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clearText = clearText;
        this.editLayout = editLayout;
        this.ivBack = ivBack;
        this.noDataText = noDataText;
        this.startText = startText;
        this.subTitleLayout = subTitleLayout;
        this.titleText = titleText;
    }
}
