/*
 * Binds StkResBean search results into rows showing a Glide-loaded thumbnail and the name. A
 * StkSingleSpanProvider(126) is registered first, and SearchItemProvider then handles view type 1
 * with the item_search layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class SearchAdapter extends StkProviderMultiAdapter<StkResBean> {
    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            // The cast assumes each search result bound here is a StkResBean.
            StkResBean item = (StkResBean) obj;
            Glide.with(getContext()).load(item.getThumbUrl()).into(helper.getView(R.id.ivSearchItemImg));
            helper.setText(R.id.tvSearchItemName, item.getName());
        }
    }
}
