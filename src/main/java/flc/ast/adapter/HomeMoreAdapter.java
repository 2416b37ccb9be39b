/*
 * Binds movie resource beans into item_home_more rows showing a Glide-loaded poster, name,
 * description, a rank badge and a collect icon. The constructor registers a StkSingleSpanProvider
 * built with 120 and then HomeMoreProvider, which reports view type 1 and supplies the layout. The
 * badge depends on the row's adapter position when it is bound, not on anything stored in the
 * item.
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

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new HomeMoreProvider());
    }

    public class HomeMoreProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            StkResBeanExtraData item = (StkResBeanExtraData) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeMoreItemImg));
            helper.setText(R.id.tvHomeMoreItemName, item.getName());
            helper.setText(R.id.tvHomeMoreItemDesc, item.getDesc());
            // The first three positions get ranking badges: position 0 shows atop1, 1 shows atop2
            // and 2 shows atop3.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivHomeMoreItemIcon).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivHomeMoreItemIcon, R.drawable.atop1);
            } else if (helper.getAdapterPosition() == 1) {
                helper.getView(R.id.ivHomeMoreItemIcon).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivHomeMoreItemIcon, R.drawable.atop2);
            } else if (helper.getAdapterPosition() == 2) {
                helper.getView(R.id.ivHomeMoreItemIcon).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivHomeMoreItemIcon, R.drawable.atop3);
            } else {
                // Row views are recycled, so every other position must hide the icon explicitly,
                // or a badge left from an earlier top-three row would stay visible. A holder with
                // no position reports -1 and also lands here.
                helper.getView(R.id.ivHomeMoreItemIcon).setVisibility(View.GONE);
            }
            // The item's selected flag picks aysc over awsc for the collect icon, and it is set on
            // each bind for the same recycling reason.
            helper.setImageResource(R.id.ivHomeMoreItemColl, item.isSelected() ? R.drawable.aysc : R.drawable.awsc);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }
    }
}
