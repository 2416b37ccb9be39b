package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;
import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.zde.zvwo.R;

/**
 * Adapter for the history groups: a day title and that day's movies in a RecordItemAdapter. In
 * edit mode a tap on a movie reports its time and its state before the tap, then flips it.
 */
public class RecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {

    /**
     * Handed to the inner adapters when a group is bound.
     */
    public boolean editMode = false;
    public OnSelectListener selectListener;

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        // Providers are matched by view type; this one takes type 1.
        addItemProvider(new RecordProvider());
    }

    public interface OnSelectListener {
        void onSelect(String time, boolean isSel);
    }

    public class RecordProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyRecordBean item = (MyRecordBean) o;
            helper.setText(R.id.tvRecordTime, item.time);
            RecyclerView recyclerView = helper.getView(R.id.rvRecordItem);
            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // never keeps another day's list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecordItemAdapter itemAdapter = new RecordItemAdapter();
            // The inner adapter gets a copy of the flag taken at bind time, while the click check
            // below reads the live field. Rows must be bound again after editMode changes.
            itemAdapter.editMode = editMode;
            itemAdapter.setList(item.collBeans);
            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!editMode) return;
                MyCollBean bean = itemAdapter.getItem(position);
                if (selectListener != null) {
                    selectListener.onSelect(bean.time, bean.selected);
                }
                // The bean is changed in place, so every list holding this MyCollBean sees the new
                // state.
                bean.selected = !bean.selected;
                itemAdapter.notifyItemChanged(position);
            });
            recyclerView.setAdapter(itemAdapter);
        }

        @Override
        public int getItemViewType() {
            // Group rows must report this type to reach this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }
    }
}
