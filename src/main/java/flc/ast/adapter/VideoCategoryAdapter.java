/*
 * Lists album categories, showing each album's name, the number of paths it holds and their total
 * size. The size is the sum of FileOps.getFileSize over every path, formatted by SizeFormatter and
 * filled together with the count into the video_num string.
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

public class VideoCategoryAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public VideoCategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new VideoCategoryItemProvider());
    }

    public class VideoCategoryItemProvider extends provider.ItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyAlbumBean itemData = (MyAlbumBean) item;
            helper.setText(R.id.tvVideoCategoryItemName, itemData.getName());
            int videoNum = itemData.getListData().size();
            // Summed in a long and recomputed on every bind, so each path's file size is queried
            // again whenever the row is redrawn; an empty list gives a count of 0 and a size of 0.
            long size = 0;
            for (String path : itemData.getListData()) {
                size += FileOps.getFileSize(path);
            }
            String videoSize = SizeFormatter.formatSize(size, 1);
            helper.setText(R.id.tvVideoCategoryItemNum,
                    getContext().getString(R.string.video_num, videoNum, videoSize));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_category;
        }
    }

}
