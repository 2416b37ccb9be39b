// Stand-in for the vendor SDK's multi-provider adapter; written for this project from its callers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/** A BRVAH provider adapter whose rows are all content (type 1); no ad rows are inserted. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** A copy of the content rows (here: all rows). */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
