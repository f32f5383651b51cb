/*
 * Binds StkResBean items into a ranked hot list, each row showing its rank number, thumbnail, name
 * and average score. The rank and its color come from the row's adapter position, so they follow
 * the order of the list rather than any field of the item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new HotItemProvider());
    }
    /*热点*/
    public class HotItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            StkResBean item = (StkResBean) obj;
            // Positions 0, 1 and 2 each get their own color, and every later row shares a fourth
            // one.
            helper.setTextColor(R.id.tvHotItemNum, Color.parseColor(helper.getBindingAdapterPosition() == 0 ? "#ED3266"
                    : helper.getBindingAdapterPosition() == 1 ? "#F18314"
                    : helper.getBindingAdapterPosition() == 2 ? "#FFD126" : "#585A5E"));
            // The shown rank is the position plus one, so the first row reads "1".
            helper.setText(R.id.tvHotItemNum, "" + (helper.getBindingAdapterPosition() + 1));
            Glide.with(getContext()).load(item.getThumbUrl()).into(helper.getView(R.id.ivHotItemImg));
            helper.setText(R.id.tvHotItemName, item.getName());
            // A score_count of 0 is treated as 1: total 45 and count 5 show "9.0".
            int total = item.getScore_count() == 0 ? 1 : item.getScore_count();
            double score = ((double) item.getScore_total() / total);
            helper.setText(R.id.tvHotItemScore, String.format("%.1f", score));
        }
    }
}
