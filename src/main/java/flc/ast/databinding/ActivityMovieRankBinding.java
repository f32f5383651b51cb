/*
 * Holds final references to six views of the rank layout, assigned once in the constructor. A
 * subclass locates the views and passes them in, while ViewDataBinding keeps the root and the
 * count of observed fields. Callers then reach each view through a field instead of searching by
 * id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMovieRankBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final android.widget.ImageView ivMovieRankBack;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshRankItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMovieRankList;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvRankList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTvRankList;

    /**
     * Parameters are in the fields' alphabetical order, from event1Container to rvTvRankList, and
     * a subclass must cast its slots to match that order.
     */
    public ActivityMovieRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , android.widget.ImageView ivMovieRankBack
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshRankItem
        , androidx.recyclerview.widget.RecyclerView rvMovieRankList
        , stark.common.basic.view.container.StkRecycleView rvRankList
        , androidx.recyclerview.widget.RecyclerView rvTvRankList
    ) {
        // _localFieldCount is how many observable fields ViewDataBinding tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivMovieRankBack = ivMovieRankBack;
        this.refreshRankItem = refreshRankItem;
        this.rvMovieRankList = rvMovieRankList;
        this.rvRankList = rvRankList;
        this.rvTvRankList = rvTvRankList;
    }

}
