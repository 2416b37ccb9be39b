/*
 * Resolves the six views of activity_home once through mapBindings and tracks one dirty bit. With
 * no variables or observed fields, executeBindings only clears the bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wech.zde.zvwo.R;

/**
 * Generated-style binding for activity_home; the layout declares no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout: search label 1 through rank tab 6, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeSearch, 1);
        sViewsWithIds.put(R.id.tvHomeKind1, 2);
        sViewsWithIds.put(R.id.tvHomeKind2, 3);
        sViewsWithIds.put(R.id.flHomeFragment, 4);
        sViewsWithIds.put(R.id.tvHomeExplain, 5);
        sViewsWithIds.put(R.id.tvHomeRank, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six views with ids, reaching slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5], the explain tab, is the first argument and bindings[4] the FrameLayout that
        // hosts the fragments. A cast to the wrong class, including a root that is not a
        // LinearLayout, throws on construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock; no views are updated because none take bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
