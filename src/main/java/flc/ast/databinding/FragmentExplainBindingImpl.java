/*
 * Connects the explain screen's layout to its binding class. A static id table tells the inflated
 * view tree which 23 views to collect, and the private constructor hands each one to the parent as
 * a typed field. No variables or expressions are bound. The dirty-flag methods therefore only
 * track whether a rebind was requested, and executeBindings just clears that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wech.zde.zvwo.R;

public class FragmentExplainBindingImpl extends FragmentExplainBinding  {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
     * root, so the ids take slots 1 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExplainSearch, 1);
        sViewsWithIds.put(R.id.myBanner, 2);
        sViewsWithIds.put(R.id.tvExplainDot1, 3);
        sViewsWithIds.put(R.id.tvExplainDot2, 4);
        sViewsWithIds.put(R.id.tvExplainDot3, 5);
        sViewsWithIds.put(R.id.tvExplainKind1, 6);
        sViewsWithIds.put(R.id.tvExplainKind2, 7);
        sViewsWithIds.put(R.id.tvExplainKind3, 8);
        sViewsWithIds.put(R.id.tvExplainKind4, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.ivExplainMore, 11);
        sViewsWithIds.put(R.id.llExplainView1, 12);
        sViewsWithIds.put(R.id.ivExplainImg1, 13);
        sViewsWithIds.put(R.id.tvExplainText1, 14);
        sViewsWithIds.put(R.id.llExplainView2, 15);
        sViewsWithIds.put(R.id.ivExplainImg2, 16);
        sViewsWithIds.put(R.id.tvExplainText2, 17);
        sViewsWithIds.put(R.id.llExplainView3, 18);
        sViewsWithIds.put(R.id.ivExplainImg3, 19);
        sViewsWithIds.put(R.id.tvExplainText3, 20);
        sViewsWithIds.put(R.id.llExplainView4, 21);
        sViewsWithIds.put(R.id.ivExplainImg4, 22);
        sViewsWithIds.put(R.id.tvExplainText4, 23);
    }
    /**
     * Non-zero means a rebind is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the slot count: the root plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order of the parent constructor's parameters, so
        // reordering either side assigns the wrong fields or throws ClassCastException. The 0 says
        // there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[10]
            , (stark.common.basic.view.RoundImageView) bindings[13]
            , (stark.common.basic.view.RoundImageView) bindings[16]
            , (stark.common.basic.view.RoundImageView) bindings[19]
            , (stark.common.basic.view.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which here only clears the flags.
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

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views. Clearing the flags under the same lock lets
     * hasPendingBindings report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
