/*
 * Keeps final references to four views: two ImageViews, a StkRecycleView and a TextView. A
 * subclass finds them in the inflated tree and hands them to the constructor, which first sets up
 * ViewDataBinding with the root and the observed-field count, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddVideo;
    @NonNull
    public final android.widget.ImageView ivPrivacyFileBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvVideoList;
    @NonNull
    public final android.widget.TextView tvVideoNoData;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass its views in that
     * order rather than in layout order.
     */
    public ActivityPrivacyFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddVideo
        , android.widget.ImageView ivPrivacyFileBack
        , stark.common.basic.view.container.StkRecycleView rvVideoList
        , android.widget.TextView tvVideoNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddVideo = ivAddVideo;
        this.ivPrivacyFileBack = ivPrivacyFileBack;
        this.rvVideoList = rvVideoList;
        this.tvVideoNoData = tvVideoNoData;
    }

}
