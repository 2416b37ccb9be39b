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
    public final TextView explainText;
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final TextView kind1Text;
    @NonNull
    public final TextView kind2Text;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView searchText;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView explainText, FrameLayout fragmentLayout, TextView kind1Text, TextView kind2Text, TextView rankText, TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText;
        this.fragmentLayout = fragmentLayout;
        this.kind1Text = kind1Text;
        this.kind2Text = kind2Text;
        this.rankText = rankText;
        this.searchText = searchText;
    }
}
