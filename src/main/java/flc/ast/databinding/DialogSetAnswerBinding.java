/*
 * Keeps the views of the security-question dialog as final fields. These are the answer field, the
 * ivAnswerChange image, the tvProblem and tvTip texts, and the cancel and confirm buttons. A
 * subclass passes them in once through the constructor, and dialog code then reads them straight
 * from the binding and does not look them up by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the security question dialog.
 */
public abstract class DialogSetAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAnswer;
    @NonNull
    public final android.widget.ImageView ivAnswerChange;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvProblem;
    @NonNull
    public final android.widget.TextView tvTip;

    public DialogSetAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAnswer
        , android.widget.ImageView ivAnswerChange
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvProblem
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.ivAnswerChange = ivAnswerChange;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvProblem = tvProblem;
        this.tvTip = tvTip;
    }
}
