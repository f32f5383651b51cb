/*
 * Keeps final references to the player's back image and video view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the player screen.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPlayBack;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The back image comes first and the video view second; callers must keep that order.
     */
    public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlayBack
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayBack = ivPlayBack;
        this.videoView = videoView;
    }
}
