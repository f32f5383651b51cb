/*
 * Keeps the rename dialog's name field and its cancel and confirm buttons as final fields. Dialog
 * code reads them from the binding and does not look them up by id. A subclass supplies the three
 * views once, in its constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rename dialog.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
