/*
 * Resolves the eight views of activity_history_record through one mapBindings call and keeps one
 * dirty bit. With no variables, executeBindings has nothing to apply beyond clearing that bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wech.zde.zvwo.R;

/**
 * Generated-style binding for activity_history_record; the layout declares no variables.
 */
public class ActivityHistoryRecordBindingImpl extends ActivityHistoryRecordBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout from the back button at 1 to the cancel label at 8, with
        // the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvHistoryRecordEdit, 2);
        sViewsWithIds.put(R.id.recordList, 3);
        sViewsWithIds.put(R.id.noDataText, 4);
        sViewsWithIds.put(R.id.editLayout, 5);
        sViewsWithIds.put(R.id.tvHistoryRecordAllSel, 6);
        sViewsWithIds.put(R.id.tvHistoryRecordDelete, 7);
        sViewsWithIds.put(R.id.tvHistoryRecordCancel, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight views with ids; the array must reach slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the parameters: bindings[8], the cancel label, becomes
        // the first argument and bindings[7], delete, the second. The root must be a LinearLayout
        // for its cast to pass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first executeBindings call clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
