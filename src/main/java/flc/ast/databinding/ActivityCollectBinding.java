/*
 * Declares the collect screen's binding as three final view references: a back image, a recycler
 * list and a no-data text. Each is set once in the constructor after the base class has received
 * the component, the root and the local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCollectBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCollectBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvCollectList;
    @NonNull
    public final android.widget.TextView tvCollectNoData;

    public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCollectBack
            , stark.common.basic.view.container.StkRecycleView rvCollectList
            , android.widget.TextView tvCollectNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollectBack = ivCollectBack;
        this.rvCollectList = rvCollectList;
        this.tvCollectNoData = tvCollectNoData;
    }

}
