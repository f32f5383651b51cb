/*
 * Stand-in for the picture-select library's media picker (not served here): a dialog listing the
 * device's media of one kind (2 = video) from the media index, where the user ticks up to
 * options.maxCount files and confirms.
 */
package picker;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.PickResultListener;
import media.MediaScanner;
import pickerconfig.PickerConfig;

public class MediaPicker {
    public final Options options = new Options();
    private final int mKind;
    private final PickerConfig mConfig;

    public MediaPicker(int kind, PickerConfig config) {
        mKind = kind;
        mConfig = config;
    }

    public void pick(PickResultListener listener) {
        List<SelectMediaEntity> media = MediaScanner.getMediaList(mConfig.activity, mKind);
        List<SelectMediaEntity> chosen = new ArrayList<>();
        LinearLayout list = new LinearLayout(mConfig.activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (SelectMediaEntity entity : media) {
            CheckBox box = new CheckBox(mConfig.activity);
            box.setText(new File(entity.getPath()).getName());
            box.setOnCheckedChangeListener((view, checked) -> {
                if (!checked) {
                    chosen.remove(entity);
                } else if (chosen.size() < options.maxCount) {
                    chosen.add(entity);
                } else {
                    view.setChecked(false);
                }
            });
            list.addView(box);
        }
        ScrollView scroll = new ScrollView(mConfig.activity);
        scroll.addView(list);
        new AlertDialog.Builder(mConfig.activity)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onResult(chosen))
                .show();
    }

    public static class Options {
        public int maxCount = 9;
    }
}
