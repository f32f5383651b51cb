/*
 * Reads a name from the rename dialog's field. The dialog closes either on cancel or on confirm
 * with non-blank text, and only that text is passed to the optional listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new name; an empty one keeps the dialog open, any other closes it and goes to the
 * listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {
            dismiss();
            return;
        }
        // Trimmed first, so text made only of spaces counts as empty and "  Trip " reaches the
        // listener as "Trip".
        String name = mDataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The dialog stays open with the typed text still in place, so the user can try again.
            ToastUtils.showShort(R.string.input_name);
            return;
        }
        // Closes before the callback, so the dialog is gone by the time onConfirm runs.
        dismiss();
        if (listener != null) {
            listener.onConfirm(name);
        }
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onConfirm(String name);
    }
}
