/*
 * Holds the community screen's views as final fields. These are two event containers, three images
 * (ivGame1, ivGame2, ivTop), the SmartRefreshLayout, two RecyclerViews and a ScrollView. Screen
 * code reaches each of them through this binding and does not look them up by id. All nine are
 * assigned once, in the constructor, from views chosen by the subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the community tab: games, topics, recommendations and the refresh layout around them.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final android.widget.ImageView ivGame1;
    @NonNull
    public final android.widget.ImageView ivGame2;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopic;
    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * The argument order must match the casts in FragmentCommunityBindingImpl, which passes slots
     * 1 to 9 in this same order. rvRecommend and rvTopic have the same type, so swapping them
     * would still compile but would connect each field to the other list.
     */
    public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , stark.common.basic.view.container.StkEvent5Container event5Container
        , android.widget.ImageView ivGame1
        , android.widget.ImageView ivGame2
        , android.widget.ImageView ivTop
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRecommend
        , androidx.recyclerview.widget.RecyclerView rvTopic
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivGame1 = ivGame1;
        this.ivGame2 = ivGame2;
        this.ivTop = ivTop;
        this.refreshLayout = refreshLayout;
        this.rvRecommend = rvRecommend;
        this.rvTopic = rvTopic;
        this.scrollView = scrollView;
    }
}
