/*
 * Keeps final references to the views of the actor-guessing screen: shared controls, plus a
 * container and a label for each of the four choices.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the actor-guessing game: image, the four choices, tip and next buttons.
 */
public abstract class ActivityGame2Binding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container container;
    @NonNull
    public final android.widget.ImageView ivGame2Back;
    @NonNull
    public final android.widget.ImageView ivGame2Img;
    @NonNull
    public final android.widget.ImageView ivGame2Next;
    @NonNull
    public final android.widget.ImageView ivGame2Tip;
    /**
     * The choices come as pairs with the same letter, rlGame2OptionX for the container and
     * tvGame2OptionX for the label. Changing the number of choices means adding both fields, both
     * parameters and both assignments.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlGame2OptionA;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlGame2OptionB;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlGame2OptionC;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlGame2OptionD;
    /**
     * The labels are separate fields from their StkRelativeLayout containers, so the text of a
     * choice is set on tvGame2OptionX, not on rlGame2OptionX.
     */
    @NonNull
    public final android.widget.TextView tvGame2OptionA;
    @NonNull
    public final android.widget.TextView tvGame2OptionB;
    @NonNull
    public final android.widget.TextView tvGame2OptionC;
    @NonNull
    public final android.widget.TextView tvGame2OptionD;

    /**
     * The order is fixed: the container, then four images, then the four StkRelativeLayouts A to
     * D, then the four labels A to D. Arguments of the same type in swapped order would still
     * compile and attach the wrong choice, so callers must keep this sequence exactly.
     */
    public ActivityGame2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkEvent1Container container
        , android.widget.ImageView ivGame2Back
        , android.widget.ImageView ivGame2Img
        , android.widget.ImageView ivGame2Next
        , android.widget.ImageView ivGame2Tip
        , stark.common.basic.view.container.StkRelativeLayout rlGame2OptionA
        , stark.common.basic.view.container.StkRelativeLayout rlGame2OptionB
        , stark.common.basic.view.container.StkRelativeLayout rlGame2OptionC
        , stark.common.basic.view.container.StkRelativeLayout rlGame2OptionD
        , android.widget.TextView tvGame2OptionA
        , android.widget.TextView tvGame2OptionB
        , android.widget.TextView tvGame2OptionC
        , android.widget.TextView tvGame2OptionD
    ) {
        // The views are stored only after ViewDataBinding has received the component, root and
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivGame2Back = ivGame2Back;
        this.ivGame2Img = ivGame2Img;
        this.ivGame2Next = ivGame2Next;
        this.ivGame2Tip = ivGame2Tip;
        this.rlGame2OptionA = rlGame2OptionA;
        this.rlGame2OptionB = rlGame2OptionB;
        this.rlGame2OptionC = rlGame2OptionC;
        this.rlGame2OptionD = rlGame2OptionD;
        this.tvGame2OptionA = tvGame2OptionA;
        this.tvGame2OptionB = tvGame2OptionB;
        this.tvGame2OptionC = tvGame2OptionC;
        this.tvGame2OptionD = tvGame2OptionD;
    }
}
