/*
 * Shows plain text rows from MySearchBean entries using item_text. The constructor registers a
 * StkSingleSpanProvider built with 35 and then TextProvider, which reports view type 1 and that
 * layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySearchBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.zde.zvwo.R;

public class TextAdapter extends StkProviderMultiAdapter<MySearchBean> {

    public TextAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(35));
        addItemProvider(new TextProvider());
    }

    public class TextProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            // Only the bean's text is bound, and the item is cast straight to MySearchBean, so the
            // list must hold only that type.
            helper.setText(R.id.tvTextItemText, ((MySearchBean) o).getText());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_text;
        }
    }
}
