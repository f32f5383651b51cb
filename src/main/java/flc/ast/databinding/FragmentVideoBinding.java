/*
 * Holds the video tab's album list and its tvLocalVideo and tvPrivacyFile entries as final fields.
 * VideoFragment reaches them through this binding and does not look them up by id. A subclass
 * passes the three views in once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the video tab: local video and private folder entries, and the album list.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvAlbumList;
    @NonNull
    public final android.widget.TextView tvLocalVideo;
    @NonNull
    public final android.widget.TextView tvPrivacyFile;

    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRecycleView rvAlbumList
        , android.widget.TextView tvLocalVideo
        , android.widget.TextView tvPrivacyFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAlbumList = rvAlbumList;
        this.tvLocalVideo = tvLocalVideo;
        this.tvPrivacyFile = tvPrivacyFile;
    }
}
