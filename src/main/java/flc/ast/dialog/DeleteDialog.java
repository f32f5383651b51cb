/*
 * Shows a two-button confirm dialog and reports a confirmed delete to an optional listener. Either
 * button closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteStyleBinding;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks to confirm a delete; confirm closes the dialog and tells the listener.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; tapping cancel never reaches it.
     */
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismisses first for both buttons, so the dialog is already closed when onConfirm runs.
        // With no listener set, confirm only closes the dialog.
        dismiss();
        if (view.getId() == R.id.tvConfirm && listener != null) {
            listener.onConfirm();
        }
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onConfirm();
    }
}
