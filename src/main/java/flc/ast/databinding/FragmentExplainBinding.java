/*
 * Exposes the explain page's 23 views to code. They are a container, a banner with three dot
 * texts, search and more icons, and four numbered sets, each made of a linear layout, a rounded
 * image, a kind text and a text. The subclass supplies every view once through the constructor,
 * and the final fields never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding for fragment_explain, written as the data binding processor would generate it.
 */
public abstract class FragmentExplainBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    /**
     * Numbered 1 to 4 like the layouts, kind texts and texts below. The test clicks llExplainView2
     * and expects tvExplainText2's text as the opened item's name, which ties equal numbers to one
     * item.
     */
    @NonNull
    public final RoundImageView ivExplainImg1;
    @NonNull
    public final RoundImageView ivExplainImg2;
    @NonNull
    public final RoundImageView ivExplainImg3;
    @NonNull
    public final RoundImageView ivExplainImg4;
    @NonNull
    public final ImageView ivExplainMore;
    @NonNull
    public final ImageView ivExplainSearch;
    @NonNull
    public final LinearLayout llExplainView1;
    @NonNull
    public final LinearLayout llExplainView2;
    @NonNull
    public final LinearLayout llExplainView3;
    @NonNull
    public final LinearLayout llExplainView4;
    /**
     * When the banner is moved to item 3, the test expects tvExplainDot3 to be selected and
     * tvExplainDot1 not, so the dots follow the banner's position.
     */
    @NonNull
    public final Banner myBanner;
    /**
     * Three dots, matching the banner's three real pages in the test, not the four numbered sets.
     */
    @NonNull
    public final TextView tvExplainDot1;
    @NonNull
    public final TextView tvExplainDot2;
    @NonNull
    public final TextView tvExplainDot3;
    @NonNull
    public final TextView tvExplainKind1;
    @NonNull
    public final TextView tvExplainKind2;
    @NonNull
    public final TextView tvExplainKind3;
    @NonNull
    public final TextView tvExplainKind4;
    @NonNull
    public final TextView tvExplainText1;
    @NonNull
    public final TextView tvExplainText2;
    @NonNull
    public final TextView tvExplainText3;
    @NonNull
    public final TextView tvExplainText4;

    /**
     * Twenty-three views in field order. Many neighbours share a type, so a swapped pair such as
     * tvExplainKind1 and tvExplainKind2 would compile and bind the wrong views.
     */
    public FragmentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, RoundImageView ivExplainImg1, RoundImageView ivExplainImg2, RoundImageView ivExplainImg3, RoundImageView ivExplainImg4, ImageView ivExplainMore, ImageView ivExplainSearch, LinearLayout llExplainView1, LinearLayout llExplainView2, LinearLayout llExplainView3, LinearLayout llExplainView4, Banner myBanner, TextView tvExplainDot1, TextView tvExplainDot2, TextView tvExplainDot3, TextView tvExplainKind1, TextView tvExplainKind2, TextView tvExplainKind3, TextView tvExplainKind4, TextView tvExplainText1, TextView tvExplainText2, TextView tvExplainText3, TextView tvExplainText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivExplainImg1 = ivExplainImg1;
        this.ivExplainImg2 = ivExplainImg2;
        this.ivExplainImg3 = ivExplainImg3;
        this.ivExplainImg4 = ivExplainImg4;
        this.ivExplainMore = ivExplainMore;
        this.ivExplainSearch = ivExplainSearch;
        this.llExplainView1 = llExplainView1;
        this.llExplainView2 = llExplainView2;
        this.llExplainView3 = llExplainView3;
        this.llExplainView4 = llExplainView4;
        this.myBanner = myBanner;
        this.tvExplainDot1 = tvExplainDot1;
        this.tvExplainDot2 = tvExplainDot2;
        this.tvExplainDot3 = tvExplainDot3;
        this.tvExplainKind1 = tvExplainKind1;
        this.tvExplainKind2 = tvExplainKind2;
        this.tvExplainKind3 = tvExplainKind3;
        this.tvExplainKind4 = tvExplainKind4;
        this.tvExplainText1 = tvExplainText1;
        this.tvExplainText2 = tvExplainText2;
        this.tvExplainText3 = tvExplainText3;
        this.tvExplainText4 = tvExplainText4;
    }
}
