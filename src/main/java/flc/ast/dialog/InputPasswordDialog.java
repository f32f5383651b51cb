/*
 * Checks what the user types against the passcode saved with SPUtil. initView loads the saved
 * code, validates that it is all digits, and loads it into the PasscodeView in check mode. It then
 * gives the view two small callback holders, each keeping a reference back to this dialog so later
 * events can act on it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogInputPasswordBinding;
import flc.ast.view.PasscodeView;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class InputPasswordDialog extends BaseSmartDialog<DialogInputPasswordBinding> implements View.OnClickListener {

    /**
     * PasswordInputListener declares no methods. This field is set directly or through setListener
     * and is only stored.
     */
    public PasswordInputListener listener;

    public InputPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public void initView(View view) {
        // The saved code is stored under "myPassword". With nothing saved, the default empty
        // string passes the digit check below untouched.
        String password = SPUtil.getString(getContext(), "myPassword", "");

        PasscodeView passcodeView = mDataBinding.passcodeView;
        // Each character must be 0 to 9. Any other stored character aborts setup with a
        // RuntimeException, so the passcode view is never configured.
        for (int i = 0; i < password.length(); i++) {
            char digit = password.charAt(i);
            if (digit < '0' || digit > '9') {
                throw new RuntimeException("must be number digit");
            }
        }
        // The stored code becomes the value the passcode view holds, and its mode is set to
        // checking rather than setting a new code.
        passcodeView.passcode = password;
        passcodeView.passcodeType = PasscodeView.TYPE_CHECK_PASSCODE;
        mDataBinding.passcodeView.listener = new InputPasswordDismissListener(this);

        mDataBinding.passcodeView.setMyClickListener(new InputPasswordForgetListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    public interface PasswordInputListener {
    }

    /**
     * The passcode's listener: PasscodeSuccessAnimListener closes this dialog through it.
     */
    public static class InputPasswordDismissListener implements PasscodeView.PasscodeListener {
        /**
         * Holds the dialog that created it, so passcode events can reach that dialog; each dialog
         * makes its own holder.
         */
        public final InputPasswordDialog dialog;

        public InputPasswordDismissListener(InputPasswordDialog dialog) {
            this.dialog = dialog;
        }
    }

    /**
     * The "forgot password" callback: PasscodeForgetClickListener reaches this dialog's listener
     * through it.
     */
    public static class InputPasswordForgetListener implements PasscodeView.MyClickListener {
        public final InputPasswordDialog dialog;

        public InputPasswordForgetListener(InputPasswordDialog dialog) {
            this.dialog = dialog;
        }
    }
}
