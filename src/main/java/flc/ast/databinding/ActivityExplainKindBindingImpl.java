/*
 * Finds the views of activity_explain_kind once and keeps a single dirty bit. With no variables or
 * observable fields, a rebind only clears that bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wech.zde.zvwo.R;

/**
 * Generated-style binding for activity_explain_kind; the layout declares no variables.
 */
public class ActivityExplainKindBindingImpl extends ActivityExplainKindBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tvExplainKindMore, 5);
        sViewsWithIds.put(R.id.kindList, 6);
        sViewsWithIds.put(R.id.container2, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityExplainKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers the root plus the seven views with ids, up to slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityExplainKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index: bindings[4] is the Banner because R.id.banner maps to 4.
        // Zero local fields means nothing is observed. The root's tag is cleared before setRootTag
        // stores this binding on it.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
