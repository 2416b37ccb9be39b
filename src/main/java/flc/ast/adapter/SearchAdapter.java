/*
 * Binds movie resource beans into item_search rows with a Glide-loaded poster and a collect
 * control whose form depends on the adapter's editMode flag. The constructor registers a
 * StkSingleSpanProvider built with 115 and then SearchProvider. That provider reads editMode on
 * each bind, so rows already on screen change only once they are rebound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class SearchAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    /**
     * Public switch shared with SearchProvider; false by default, so the collect icon shows until
     * a caller sets it.
     */
    public boolean editMode = false;

    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(115));
        addItemProvider(new SearchProvider());
    }

    public class SearchProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            StkResBeanExtraData item = (StkResBeanExtraData) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivSearchItemImg));
            // setGone hides the text view tvSearchItemColl exactly when editMode is true.
            helper.setGone(R.id.tvSearchItemColl, SearchAdapter.this.editMode);
            // In edit mode the image icon ivSearchItemColl is hidden as well. Otherwise it shows
            // aysc or awsc according to the item's selected flag.
            if (SearchAdapter.this.editMode) {
                helper.getView(R.id.ivSearchItemColl).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivSearchItemColl).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivSearchItemColl, item.isSelected() ? R.drawable.aysc : R.drawable.awsc);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }
    }
}
