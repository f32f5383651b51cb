/*
 * Shows one row per resource, placing its name into the item_topic layout; a span provider is
 * registered ahead of the single item provider of view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TopicAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TopicAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new TopicItemProvider());
    }

    public class TopicItemProvider extends provider.ItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Only getName is read; no other field of the resource reaches the row.
            StkResBean itemData = (StkResBean) item;
            helper.setText(R.id.tvTopicItemName, itemData.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_topic;
        }
    }

}
