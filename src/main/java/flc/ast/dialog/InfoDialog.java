/*
 * Bottom sheet describing the media file at videoPath: its name, full path, size, modified time,
 * extension, resolution and duration. initView fills every field in one pass from that path, so
 * videoPath must be assigned before initView runs.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import util.FileOps;
import util.SizeFormatter;
import util.TimeFormatUtil;

import flc.ast.databinding.DialogInfoStyleBinding;

import hfbs.wodju.jsfvk.R;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    public String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvPath.setSelected(true);
        mDataBinding.tvName.setText(FileOps.getFileName(videoPath));
        mDataBinding.tvPath.setText(videoPath);
        mDataBinding.tvSize.setText(SizeFormatter.formatSize(FileOps.getFileSize(videoPath), 1));
        File file = FileOps.getFile(videoPath);
        // A missing file passes -1 in place of a timestamp, which avoids calling lastModified on
        // null.
        mDataBinding.tvDate.setText(TimeFormatUtil.format(file == null ? -1L : file.lastModified(), "yyyy年MM月dd日 HH:mm:ss"));
        // The extension is the text after the last dot. For "clip.mp4", lastIndexOf gives 4 and
        // substring(5) gives "mp4". A name with no dot gives -1, so substring(0) shows the whole
        // name.
        mDataBinding.tvFormat.setText(FileOps.getFileName(videoPath).substring(FileOps.getFileName(videoPath).lastIndexOf(".") + 1));
        mDataBinding.tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        mDataBinding.tvDuration.setText(TimeFormatUtil.format(MediaUtil.getDuration(videoPath), "mm:ss"));
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
