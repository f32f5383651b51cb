/*
 * Keeps the views of the set-password dialog as final fields. These are the etPwd and etAgainPwd
 * fields, their ivPwdShow and ivAgainPwdShow icons, and the cancel and confirm buttons. A subclass
 * supplies them once through the constructor. The two EditTexts and the two ImageViews have the
 * same types, so passing them in the wrong order would still compile.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the set password dialog.
 */
public abstract class DialogSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAgainPwd;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.ImageView ivAgainPwdShow;
    @NonNull
    public final android.widget.ImageView ivPwdShow;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    public DialogSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAgainPwd
        , android.widget.EditText etPwd
        , android.widget.ImageView ivAgainPwdShow
        , android.widget.ImageView ivPwdShow
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAgainPwd = etAgainPwd;
        this.etPwd = etPwd;
        this.ivAgainPwdShow = ivAgainPwdShow;
        this.ivPwdShow = ivPwdShow;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
