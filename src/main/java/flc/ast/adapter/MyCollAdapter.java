/*
 * Shows MyCollBean entries in item_my_coll rows with a Glide-loaded thumbnail, name, description
 * and collect state. The constructor registers a StkSingleSpanProvider built with 120 and then
 * MyCollProvider, which handles view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.zde.zvwo.R;

public class MyCollAdapter extends StkProviderMultiAdapter<MyCollBean> {

    public MyCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new MyCollProvider());
    }

    public class MyCollProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyCollBean item = (MyCollBean) o;
            // Fields are read directly from the bean rather than through getters.
            Glide.with(getContext()).load(item.thumbUrl).into((ImageView) helper.getView(R.id.ivMyCollItemImg));
            helper.setText(R.id.tvMyCollItemName, item.name);
            helper.setText(R.id.tvMyCollItemDesc, item.desc);
            // selected picks aysc when true and awsc when false, and the icon is reset on every
            // bind.
            helper.setImageResource(R.id.ivMyCollItemColl, item.selected ? R.drawable.aysc : R.drawable.awsc);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_coll;
        }
    }
}
