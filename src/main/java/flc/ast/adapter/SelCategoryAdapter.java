/*
 * Lists album categories for selection, with the final row used as an entry for adding a new
 * category instead of showing album data. Every other row shows the album name, how many paths its
 * list holds and their combined file size. The size is summed through FileOps and formatted
 * through SizeFormatter into the video_num string.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.SizeFormatter;
import util.FileOps;

import flc.ast.bean.MyAlbumBean;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelCategoryAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public SelCategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new SelCategoryItemProvider());
    }

    public class SelCategoryItemProvider extends provider.ItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyAlbumBean itemData = (MyAlbumBean) item;
            // The position comes from the holder, not the item, so the last-row check depends on
            // the adapter's current item count; with 4 items, position 3 takes the add-category
            // branch.
            int videoNum, position = helper.getBindingAdapterPosition();
            String numText;
            // The last item is the "add category" entry
            if (position == SelCategoryAdapter.this.getItemCount() - 1) {
                helper.setImageResource(R.id.ivSelCategoryItemIcon, R.drawable.atianjiafenl);
                helper.setText(R.id.tvSelCategoryItemName, getContext().getString(R.string.add_category));
                // The item's own data is not read on this branch, so the last element's name and
                // list are never shown.
                numText = "—— ——";
            } else {
                helper.setImageResource(R.id.ivSelCategoryItemIcon, R.drawable.axiaoyingshi);
                helper.setText(R.id.tvSelCategoryItemName, itemData.getName());
                videoNum = itemData.getListData().size();
                long size = 0;
                for (String path : itemData.getListData()) {
                    size += FileOps.getFileSize(path);
                }
                String videoSize = SizeFormatter.formatSize(size, 1);
                numText = getContext().getString(R.string.video_num, videoNum, videoSize);
            }
            helper.setText(R.id.tvSelCategoryItemNum, numText);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_category;
        }
    }

}
