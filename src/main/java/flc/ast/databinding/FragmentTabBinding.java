package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_tab, written as the data binding processor would generate it.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTab;

    /**
     * Holds only the ranking list; the root layout is not kept as a field.
     */
    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTab = rvTab;
    }
}
