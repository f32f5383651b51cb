/*
 * Keeps final references to three views: an ImageView, a SmartRefreshLayout and a StkRecycleView.
 * A subclass finds them in the inflated layout and passes them to the constructor, which stores
 * each one unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayletRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPlayletRankBack;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshRankItem;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvRankList;

    /**
     * Views arrive in the fields' alphabetical order, and a subclass must pass its slots in that
     * same order.
     */
    public ActivityPlayletRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlayletRankBack
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshRankItem
        , stark.common.basic.view.container.StkRecycleView rvRankList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayletRankBack = ivPlayletRankBack;
        this.refreshRankItem = refreshRankItem;
        this.rvRankList = rvRankList;
    }

}
