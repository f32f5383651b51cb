/*
 * Declares the local video screen's binding as three final view references: a back image, a
 * recycler list and a no-data text. Each is assigned once in the constructor after the base class
 * gets the component, the root and the local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLocalVideoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLocalVideoBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvVideoList;
    @NonNull
    public final android.widget.TextView tvVideoNoData;

    public ActivityLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLocalVideoBack
            , stark.common.basic.view.container.StkRecycleView rvVideoList
            , android.widget.TextView tvVideoNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocalVideoBack = ivLocalVideoBack;
        this.rvVideoList = rvVideoList;
        this.tvVideoNoData = tvVideoNoData;
    }

}
