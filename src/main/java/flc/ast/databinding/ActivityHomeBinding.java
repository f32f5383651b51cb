/*
 * Keeps final references to the home screen's container and its six labels, each given once
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen: the entries, the tab container and the two tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity adds both tab fragments to this FrameLayout by its id.
     */
    @NonNull
    public final android.widget.FrameLayout flHomeContainer;
    @NonNull
    public final android.widget.TextView tvHomeCategory;
    @NonNull
    public final android.widget.TextView tvHomeCollect;
    @NonNull
    public final android.widget.TextView tvHomeMovieRank;
    @NonNull
    public final android.widget.TextView tvHomePlayletRank;
    /**
     * tvTabCommunity and tvTabVideo are the labels that HomeActivity recolours when the tab
     * changes.
     */
    @NonNull
    public final android.widget.TextView tvTabCommunity;
    @NonNull
    public final android.widget.TextView tvTabVideo;

    /**
     * Every argument after the FrameLayout is a TextView, so a swapped order compiles but binds
     * the wrong label; callers must keep this order.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flHomeContainer
        , android.widget.TextView tvHomeCategory
        , android.widget.TextView tvHomeCollect
        , android.widget.TextView tvHomeMovieRank
        , android.widget.TextView tvHomePlayletRank
        , android.widget.TextView tvTabCommunity
        , android.widget.TextView tvTabVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeCategory = tvHomeCategory;
        this.tvHomeCollect = tvHomeCollect;
        this.tvHomeMovieRank = tvHomeMovieRank;
        this.tvHomePlayletRank = tvHomePlayletRank;
        this.tvTabCommunity = tvTabCommunity;
        this.tvTabVideo = tvTabVideo;
    }
}
