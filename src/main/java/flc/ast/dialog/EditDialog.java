/*
 * Bottom sheet of five file actions (rename, share, folder, info and delete) built from a
 * data-bound layout. initView labels and binds the entries, and a single onClick dispatches on the
 * view id. Each action closes the sheet first and then forwards to the EditDialogListener given
 * through setListener. Touching outside the sheet also cancels it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogEditStyleBinding;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional label for the folder entry. initView reads it, so it must be set before that runs;
     * null or empty keeps the layout's own text.
     */
    public String hint;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public void initView(View v) {
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvFolder.setText(hint);
        }
        // The dialog itself handles all five clicks, so every id bound here needs a matching case
        // in onClick's switch.
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }


    @Override
    public void onClick(View view) {
        // An id with no case does nothing. Each branch dismisses before notifying, and a missing
        // listener just closes the sheet.
        switch (view.getId()) {
            case R.id.tvRename:
                dismiss();
                if (listener != null) {
                    listener.onRename();
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    listener.onShare();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.tvInfo:
                dismiss();
                if (listener != null) {
                    listener.onInfo();
                }
                break;
            case R.id.tvFolder:
                dismiss();
                if (listener != null) {
                    listener.onFolder();
                }
                break;
        }
    }

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }

    public interface EditDialogListener {
        void onRename();

        void onShare();

        void onDelete();

        void onFolder();

        void onInfo();

    }

    private EditDialogListener listener;
}
