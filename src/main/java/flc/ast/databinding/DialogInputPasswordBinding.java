/*
 * Keeps a final reference to the passcode dialog's single PasscodeView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the passcode dialog.
 */
public abstract class DialogInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final flc.ast.view.PasscodeView passcodeView;

    /**
     * The only view argument is stored once; the binding never replaces it.
     */
    public DialogInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , flc.ast.view.PasscodeView passcodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passcodeView = passcodeView;
    }
}
