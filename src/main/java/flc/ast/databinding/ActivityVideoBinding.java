/*
 * Gives typed, final access to six views: three ImageViews, a StkRecycleView and two TextViews. A
 * subclass locates them in the layout and passes them in. The constructor sets up ViewDataBinding
 * with the root and the observed-field count, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddVideo;
    @NonNull
    public final android.widget.ImageView ivVideoBack;
    @NonNull
    public final android.widget.ImageView ivVideoEdit;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvVideoList;
    @NonNull
    public final android.widget.TextView tvVideoNoData;
    @NonNull
    public final android.widget.TextView tvVideoTitle;

    /**
     * Views must arrive in the fields' alphabetical order, from ivAddVideo through tvVideoTitle,
     * whatever their order in the layout.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddVideo
        , android.widget.ImageView ivVideoBack
        , android.widget.ImageView ivVideoEdit
        , stark.common.basic.view.container.StkRecycleView rvVideoList
        , android.widget.TextView tvVideoNoData
        , android.widget.TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddVideo = ivAddVideo;
        this.ivVideoBack = ivVideoBack;
        this.ivVideoEdit = ivVideoEdit;
        this.rvVideoList = rvVideoList;
        this.tvVideoNoData = tvVideoNoData;
        this.tvVideoTitle = tvVideoTitle;
    }

}
