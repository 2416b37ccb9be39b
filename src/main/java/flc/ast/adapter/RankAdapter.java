/*
 * Fills item_rank rows with a Glide-loaded poster, name, description, the score count and a
 * 1-based rank number. The constructor registers a StkSingleSpanProvider built with 65 and then
 * RankProvider, which reports view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class RankAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public RankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new RankProvider());
    }

    public class RankProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            // Only the base getters are used, so the item is held as StkResBean and the movie
            // extra data is never read.
            StkResBean item = (StkResBeanExtraData) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivRankItemImg));
            helper.setText(R.id.tvRankItemName, item.getName());
            helper.setText(R.id.tvRankItemDesc, item.getDesc());
            // The score count is shown alone, turned into text by concatenation with an empty
            // string.
            helper.setText(R.id.tvRankItemHot, "" + item.getScore_count());
            // The rank comes from the bind-time position plus one, so position 0 shows "1". After
            // rows move, they only renumber when they are bound again.
            helper.setText(R.id.tvRankItemNum, "" + (helper.getAdapterPosition() + 1));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rank;
        }
    }
}
