/*
 * Keeps final references to the eighteen views of the detail screen, all handed in once through
 * the constructor. The views are grouped by what they show: poster, texts, rating, the like,
 * collect and share controls, and the related list.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the detail screen: poster, texts, rating, like, collect and share, and the related row.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivDetail;
    /**
     * ivCover is the only field of type RoundImageView; the other images are plain ImageViews.
     */
    @NonNull
    public final stark.common.basic.view.RoundImageView ivCover;
    /**
     * ivLike pairs with tvLikeNum, and ivCollect with tvCollect. The icons and their texts are
     * separate views, so each must be updated on its own.
     */
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShare;
    /**
     * llShare is held as a LinearLayout alongside ivShare and tvShare, so the share controls have
     * three separate handles.
     */
    @NonNull
    public final android.widget.LinearLayout llShare;
    /**
     * rvLikeList is a plain androidx RecyclerView, unlike the StkRecycleView lists of the other
     * screens.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLikeList;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvActor;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDirector;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvLikeNum;
    @NonNull
    public final android.widget.TextView tvShare;
    /**
     * ratingBar is a ZzRatingBar and is declared last, after tvScore; the two are distinct views.
     */
    @NonNull
    public final me.zhouzhuo.zzratingbar.ZzRatingBar ratingBar;

    /**
     * Five ImageView and eight TextView arguments appear in this list, so a swapped order compiles
     * but wires the wrong view; callers must match this sequence exactly.
     */
    public ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivDetail
        , stark.common.basic.view.RoundImageView ivCover
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llShare
        , androidx.recyclerview.widget.RecyclerView rvLikeList
        , android.widget.TextView tvCollect
        , android.widget.TextView tvActor
        , android.widget.TextView tvDesc
        , android.widget.TextView tvDirector
        , android.widget.TextView tvName
        , android.widget.TextView tvScore
        , android.widget.TextView tvLikeNum
        , android.widget.TextView tvShare
        , me.zhouzhuo.zzratingbar.ZzRatingBar ratingBar
    ) {
        // ViewDataBinding is initialised before any of the eighteen fields is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivCollect = ivCollect;
        this.ivDetail = ivDetail;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llShare = llShare;
        this.rvLikeList = rvLikeList;
        this.tvCollect = tvCollect;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
        this.tvDirector = tvDirector;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvLikeNum = tvLikeNum;
        this.tvShare = tvShare;
        this.ratingBar = ratingBar;
    }
}
