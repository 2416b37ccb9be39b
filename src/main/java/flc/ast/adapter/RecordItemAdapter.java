/*
 * Lists MyCollBean entries in item_record_item rows and can switch every row into a selection
 * mode. The constructor registers a StkSingleSpanProvider built with 100 and then
 * RecordItemProvider. That provider reads the adapter's editMode flag on each bind to decide
 * whether the selection marker shows.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.zde.zvwo.R;

public class RecordItemAdapter extends StkProviderMultiAdapter<MyCollBean> {

    /**
     * Public flag read during binding, so rows already on screen keep their old look until they
     * are bound again after it changes.
     */
    public boolean editMode = false;

    public RecordItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyCollBean item = (MyCollBean) o;
            Glide.with(getContext()).load(item.thumbUrl).into((ImageView) helper.getView(R.id.ivRecordItemItemImg));
            helper.setText(R.id.tvRecordItemItemName, item.name);
            helper.setText(R.id.tvRecordItemItemDesc, item.desc);
            // In edit mode the marker is shown, with axz for a selected item and awxz otherwise.
            // Outside edit mode it is hidden entirely.
            if (RecordItemAdapter.this.editMode) {
                helper.getView(R.id.ivRecordItemItemSel).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivRecordItemItemSel, item.selected ? R.drawable.axz : R.drawable.awxz);
            } else {
                helper.getView(R.id.ivRecordItemItemSel).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_item;
        }
    }
}
