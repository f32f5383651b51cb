/*
 * Holds final references to the category screen's views. A subclass supplies each one exactly once
 * through the constructor, from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the category screen: title bar, the two group and four tag buttons, refresh layout and grid.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container layoutTitle;
    @NonNull
    public final android.widget.ImageView ivTitleBack;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    /**
     * tvCategory1 to tvCategory4 are four separate fields, not an array, so code that treats them
     * as a set must name all four.
     */
    @NonNull
    public final android.widget.TextView tvCategory1;
    @NonNull
    public final android.widget.TextView tvCategory2;
    @NonNull
    public final android.widget.TextView tvCategory3;
    @NonNull
    public final android.widget.TextView tvCategory4;
    /**
     * tvCategoryMovie and tvCategoryPlaylet are the two group buttons. Like the tag fields, they
     * are final and fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvCategoryMovie;
    @NonNull
    public final android.widget.TextView tvCategoryPlaylet;

    /**
     * Each view argument is stored in the field of the same name. Callers pass them in this
     * declared order, so reordering the parameters means changing every call.
     */
    public ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container layoutTitle
        , android.widget.ImageView ivTitleBack
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , stark.common.basic.view.container.StkRecycleView rvList
        , android.widget.TextView tvCategory1
        , android.widget.TextView tvCategory2
        , android.widget.TextView tvCategory3
        , android.widget.TextView tvCategory4
        , android.widget.TextView tvCategoryMovie
        , android.widget.TextView tvCategoryPlaylet
    ) {
        // _localFieldCount goes to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.ivTitleBack = ivTitleBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategory3 = tvCategory3;
        this.tvCategory4 = tvCategory4;
        this.tvCategoryMovie = tvCategoryMovie;
        this.tvCategoryPlaylet = tvCategoryPlaylet;
    }
}
