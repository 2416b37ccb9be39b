/*
 * Holds the rank screen's tab strip and page container as fields set once in the constructor, so
 * screen code reaches them without looking up ids; FragmentRankBindingImpl supplies them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRankBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tlRank;
    @NonNull
    public final ViewPager vpRank;
    public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tlRank, ViewPager vpRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlRank = tlRank;
        this.vpRank = vpRank;
    }
}
