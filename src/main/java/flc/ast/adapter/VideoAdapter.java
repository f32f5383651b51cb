/*
 * Fills each video cell from the entity's file path alone. Glide loads the thumbnail from that
 * path, and the name, size and duration come from helper utilities that read the same path.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import util.FileOps;
import util.SizeFormatter;

/**
 * Grid of the device's videos showing thumbnail, name, size and duration.
 */
public class VideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public VideoAdapter() {
        // Two providers are registered; the video provider below reports view type 1.
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            // obj must be a SelectMediaEntity; any other item type throws ClassCastException here.
            String path = ((SelectMediaEntity) obj).getPath();
            Glide.with(getContext()).load(path).into(helper.getView(R.id.ivVideoItemImg));
            helper.setText(R.id.tvVideoItemName, FileOps.getFileName(path));
            // Math.max clamps a negative result from getFileSize to 0 before formatting, so such a
            // file shows a size of zero.
            helper.setText(R.id.tvVideoItemSize, SizeFormatter.formatSize(Math.max(0, FileOps.getFileSize(path)), 1));
            helper.setText(R.id.tvVideoItemDuration, TimeUtil.getHHmmss(MediaUtil.getDuration(path)));
        }
    }
}
