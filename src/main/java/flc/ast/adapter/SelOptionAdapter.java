/*
 * Holds a row of option slots, each a GuessSelOption that may or may not have an option filled in.
 * A row shows the filled option's content on one background color, or empty text on another. When
 * the public status field is 1 or 2, its color replaces that background for every row.
 * joinOptionContents and hasAllOptions read the same data list and skip null entries.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import hfbs.wodju.jsfvk.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    /**
     * Read in convert, so a change shows only after the rows are rebound; values other than 1 and
     * 2 leave the filled and empty colors in place.
     */
    public int status;

    public SelOptionAdapter() {
        // Calls the base constructor with 1 and registers only the item provider, with no span
        // provider ahead of it.
        super(1);
        addItemProvider(new SelOptionItemProvider());
    }

    /**
     * Concatenate the contents of all chosen options into a single String, skipping null items.
     *
     * @return Concatenated string of all chosen option contents.
     */
    public String joinOptionContents() {
        List<GuessSelOption> items = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption item : items) {
            if (item == null) {
                continue;
            }
            // Appends in list order, so two slots whose options hold "A" and "B" give "AB".
            sb.append(item.option.content);
        }
        return sb.toString();
    }

    /**
     * Check if every non-null item has an option chosen.
     *
     * @return True if all options have been chosen. Otherwise false.
     */
    public boolean hasAllOptions() {
        List<GuessSelOption> items = getData();
        for (GuessSelOption item : items) {
            if (item == null) {
                continue;
            }
            // A slot counts as chosen only when its option is non-null; an empty list, or one
            // holding only null entries, returns true.
            if (item.option == null) {
                return false;
            }
        }
        return true;
    }

    public class SelOptionItemProvider extends provider.ItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            GuessSelOption itemData = (GuessSelOption) item;
            TextView tvOption = helper.getView(R.id.tvOption);
            String content = "";
            if (itemData.option != null) {
                content = itemData.option.content;
                tvOption.setBackgroundColor(Color.parseColor("#FFC84D"));
            } else {
                tvOption.setBackgroundColor(Color.parseColor("#271F0C"));
            }
            String base = "#";
            switch (status) {
                case 1:
                    base += "4DFF61";
                    tvOption.setBackgroundColor(Color.parseColor(base));
                    break;
                case 2:
                    base += "FF4D4D";
                    tvOption.setBackgroundColor(Color.parseColor(base));
                    break;
            }
            tvOption.setText(content);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_option;
        }
    }

}
