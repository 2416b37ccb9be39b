/*
 * Binds movie resource beans into rows from item_explain_more: a poster loaded through Glide, the
 * name, an average score, a count line and a shortened release date. The constructor registers a
 * StkSingleSpanProvider built with 165 and then an ExplainMoreProvider. The provider reports view
 * type 1 and that layout, and its convert casts each item, and the item's extra data, before
 * filling the views.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class ExplainMoreAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public ExplainMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(165));
        addItemProvider(new ExplainMoreProvider());
    }

    public class ExplainMoreProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            StkResBeanExtraData item = (StkResBeanExtraData) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivExplainMoreItemImg));
            helper.setText(R.id.tvExplainMoreItemName, item.getName());
            // Average score to one decimal: 87 total over 10 counts gives "8.7"; a zero count
            // gives "0.0".
            helper.setText(R.id.tvExplainMoreItemScore,
                    new DecimalFormat("#0.0").format(item.getScore_count() == 0 ? 0 : (double) item.getScore_total() / item.getScore_count())
                            + getContext().getString(R.string.score_text));
            // The raw score count is shown again with the look_text string appended, so a count of
            // 10 shows as "10" followed by that text.
            helper.setText(R.id.tvExplainMoreItemLook, item.getScore_count() + getContext().getString(R.string.look_text));
            // The extra data is cast to MyStkResMovieExtra, so every bound item must carry that
            // extra type.
            String releaseDate = ((MyStkResMovieExtra) item.getExtraData()).releaseDate;
            // Keep at most the first 10 characters of the release date
            helper.setText(R.id.tvExplainMoreItemDate,
                    releaseDate.length() > 10 ? releaseDate.substring(0, 10) : releaseDate);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_explain_more;
        }
    }
}
