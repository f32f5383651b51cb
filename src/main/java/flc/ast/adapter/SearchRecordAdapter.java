/*
 * Shows a list of plain strings, one row per string: a span provider is registered first, then an
 * item provider that fills the single text view of the item_search_record layout with the string.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchRecordAdapter extends StkProviderMultiAdapter<String> {
    public SearchRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new SearchRecordItemProvider());
    }

    /**
     * Reports view type 1 and casts each item to String, so every element of the data list must be
     * a String or convert throws ClassCastException.
     */
    public class SearchRecordItemProvider extends provider.ItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String itemData = (String) item;
            helper.setText(R.id.tvSearchRecordItemName, itemData);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_record;
        }
    }

}
