/*
 * Exposes the eight views of the history screen as final fields: the back button, edit,
 * select-all, delete and cancel labels, the edit row, the record list and the no-data text. Each
 * is set once by the constructor.
 */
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
    public final TextView tvHistoryRecordCancel;
    @NonNull
    public final TextView tvHistoryRecordDelete;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView tvHistoryRecordEdit;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView tvHistoryRecordAllSel;

    /**
     * The cancel and delete labels come first although their ids are the last in the layout. The
     * subclass passes each view in this order, and each must match its declared type.
     */
    public ActivityHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHistoryRecordCancel, TextView tvHistoryRecordDelete, LinearLayout editLayout, ImageView ivBack, TextView noDataText, TextView tvHistoryRecordEdit, RecyclerView recordList, TextView tvHistoryRecordAllSel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHistoryRecordCancel = tvHistoryRecordCancel;
        this.tvHistoryRecordDelete = tvHistoryRecordDelete;
        this.editLayout = editLayout;
        this.ivBack = ivBack;
        this.noDataText = noDataText;
        this.tvHistoryRecordEdit = tvHistoryRecordEdit;
        this.recordList = recordList;
        this.tvHistoryRecordAllSel = tvHistoryRecordAllSel;
    }
}
