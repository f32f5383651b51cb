/*
 * Binds local video file paths into grid cells showing a Glide-loaded frame, the file name, a
 * formatted size and the duration as HH:mm:ss. Every field is computed from the path string alone
 * through FileOps, SizeFormatter and MediaUtil, each time a cell is bound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.FileOps;
import util.SizeFormatter;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PrivacyVideoAdapter extends StkProviderMultiAdapter<String> {
    public PrivacyVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new PrivacyVideoItemProvider());
    }

    public class PrivacyVideoItemProvider extends provider.ItemProvider {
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
            String item = (String) obj;
            // Glide is given the local file path, from which it loads the preview image.
            Glide.with(getContext()).load(item).into(helper.getView(R.id.ivVideoItemImg));
            helper.setText(R.id.tvVideoItemName, FileOps.getFileName(item));
            // A negative size from getFileSize is shown as 0 before formatting; getFileSize is
            // called twice, once for the check and once for the value.
            String size = SizeFormatter.formatSize(FileOps.getFileSize(item) < 0 ? 0 : FileOps.getFileSize(item), 1);
            helper.setText(R.id.tvVideoItemSize, size);
            // MediaUtil reads the duration from the file at bind time, and TimeUtil formats it as
            // hours, minutes and seconds.
            helper.setText(R.id.tvVideoItemDuration, TimeUtil.getHHmmss(MediaUtil.getDuration(item)));
        }
    }
}
