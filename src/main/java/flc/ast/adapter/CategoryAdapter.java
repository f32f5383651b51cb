/*
 * Binds StkResBean items into a category list, each row showing a thumbnail loaded by Glide from
 * getThumbUrl and the item's name. The constructor registers a StkSingleSpanProvider(126) and then
 * CategoryItemProvider, which handles view type 1 with the item_category layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class CategoryAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new CategoryItemProvider());
    }
    /*分类*/
    public class CategoryItemProvider extends provider.ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            // The cast assumes every item bound by this provider is a StkResBean.
            StkResBean item = (StkResBean) obj;
            Glide.with(getContext()).load(item.getThumbUrl()).into(helper.getView(R.id.ivCategoryItemImg));
            helper.setText(R.id.tvCategoryItemName, item.getName());
        }
    }
}
