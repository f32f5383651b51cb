/*
 * Keeps final references to the views of the title-guessing screen, each one handed in once
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the title-guessing game: image, answer slots, option tiles, result text, tip and next buttons.
 */
public abstract class ActivityGame1Binding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivGame1Back;
    @NonNull
    public final android.widget.ImageView ivGame1Img;
    @NonNull
    public final android.widget.ImageView ivGame1Next;
    @NonNull
    public final android.widget.ImageView ivGame1Tip;
    /**
     * rvGame1Option lists the tiles to pick from and rvGame1SelOption lists the answer slots. Both
     * are StkRecycleView lists that would need their own adapters.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvGame1Option;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvGame1SelOption;
    @NonNull
    public final android.widget.TextView tvGame1Result;

    /**
     * Four ImageViews and two StkRecycleViews sit side by side in this list. Passing two of the
     * same type in swapped order still compiles but wires the wrong view, so callers must follow
     * this sequence.
     */
    public ActivityGame1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivGame1Back
        , android.widget.ImageView ivGame1Img
        , android.widget.ImageView ivGame1Next
        , android.widget.ImageView ivGame1Tip
        , stark.common.basic.view.container.StkRecycleView rvGame1Option
        , stark.common.basic.view.container.StkRecycleView rvGame1SelOption
        , android.widget.TextView tvGame1Result
    ) {
        // The parent constructor runs first; only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivGame1Back = ivGame1Back;
        this.ivGame1Img = ivGame1Img;
        this.ivGame1Next = ivGame1Next;
        this.ivGame1Tip = ivGame1Tip;
        this.rvGame1Option = rvGame1Option;
        this.rvGame1SelOption = rvGame1SelOption;
        this.tvGame1Result = tvGame1Result;
    }
}
