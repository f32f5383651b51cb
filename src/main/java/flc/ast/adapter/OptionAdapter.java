/*
 * Binds GuessOption answers into option cells that show the option text and switch text and
 * background colors by selection state. Unlike the other adapters here, the constructor passes a
 * radius to the parent class and registers only OptionItemProvider, with no single-span provider.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class OptionAdapter extends StkProviderMultiAdapter<GuessOption> {
    public OptionAdapter(int radius) {
        super(radius);
        addItemProvider(new OptionItemProvider());
    }

    public class OptionItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_option;
        }

        @Override
        public void convert(BaseViewHolder helper, Object obj) {
            GuessOption item = (GuessOption) obj;
            TextView view = helper.getView(R.id.tvOption);

            view.setText(item.content);
            // A selected option gets a darker background and a muted text color; an unselected one
            // gets a bright background with dark text. Both colors are set on every bind, so a
            // recycled view never keeps the other state's colors.
            view.setTextColor(item.isSelected() ? Color.parseColor("#72674D") : Color.parseColor("#271F0C"));
            view.setBackgroundColor(item.isSelected() ? Color.parseColor("#322D22") : Color.parseColor("#FFC84D"));
        }
    }
}
