/*
 * Exposes the seven views of the kind screen's layout as final fields, each set once through the
 * constructor, so screens reach them directly instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding for activity_explain_kind, written as the data binding processor would generate it.
 */
public abstract class ActivityExplainKindBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final StkEvent1Container container1;
    @NonNull
    public final StkEvent1Container container2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView kindList;
    @NonNull
    public final TextView tvExplainKindMore;
    @NonNull
    public final TextView titleText;

    public ActivityExplainKindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, StkEvent1Container container1, StkEvent1Container container2, ImageView ivBack, RecyclerView kindList, TextView tvExplainKindMore, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container1 = container1;
        this.container2 = container2;
        this.ivBack = ivBack;
        this.kindList = kindList;
        this.tvExplainKindMore = tvExplainKindMore;
        this.titleText = titleText;
    }
}
