/*
 * Exposes the six home-screen views as final fields: the search label, two list labels, the
 * fragment frame and the two tab labels. Each is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_home, written as the data binding processor would generate it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeExplain;
    @NonNull
    public final FrameLayout flHomeFragment;
    @NonNull
    public final TextView tvHomeKind1;
    @NonNull
    public final TextView tvHomeKind2;
    @NonNull
    public final TextView tvHomeRank;
    @NonNull
    public final TextView tvHomeSearch;

    /**
     * The explain tab comes first and the search label last, the reverse of their layout slots.
     * Callers must keep this order and types.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHomeExplain, FrameLayout flHomeFragment, TextView tvHomeKind1, TextView tvHomeKind2, TextView tvHomeRank, TextView tvHomeSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeExplain = tvHomeExplain;
        this.flHomeFragment = flHomeFragment;
        this.tvHomeKind1 = tvHomeKind1;
        this.tvHomeKind2 = tvHomeKind2;
        this.tvHomeRank = tvHomeRank;
        this.tvHomeSearch = tvHomeSearch;
    }
}
