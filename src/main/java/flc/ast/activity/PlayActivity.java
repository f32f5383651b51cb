package flc.ast.activity;

import android.widget.MediaController;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import hfbs.wodju.jsfvk.R;

/**
 * Plays the video file at the static videoPath, which the caller sets before starting it.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static String videoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(v -> onBackPressed());
        // Gives the view the standard play, pause and seek controls.
        mDataBinding.videoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initData() {
        // videoPath is read once here; setting it after the screen opens does not change this
        // playback.
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.start();
    }
}
