/*
 * Shows a ranked list of resource names, each underlined, with a rank number taken from the row
 * position. The first three positions each get their own number color, and every later position
 * shares a fourth.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TagRankAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TagRankAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new TagRankItemProvider());
    }

    public class TagRankItemProvider extends provider.ItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean itemData = (StkResBean) item;
            helper.setText(R.id.tvTagRankItemName, itemData.getName());
            TextView tvTagRankItemName = helper.getView(R.id.tvTagRankItemName);
            // setFlags replaces the paint's whole flag set with only the underline flag, and it is
            // applied on every bind because the view holder is reused.
            tvTagRankItemName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            helper.setTextColor(
                R.id.tvTagRankItemNum, Color.parseColor(helper.getBindingAdapterPosition() == 0 ? "#ED3266" :
                    helper.getBindingAdapterPosition() == 1 ? "#F18314" :
                        helper.getBindingAdapterPosition() == 2 ? "#FFD126" : "#585A5E"));
            // The rank is the position plus one, so position 0 shows "1" in the first color and
            // position 3 shows "4" in the shared color.
            helper.setText(R.id.tvTagRankItemNum, (helper.getBindingAdapterPosition() + 1) + "");
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tag_rank;
        }
    }

}
