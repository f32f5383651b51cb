/*
 * Handles the forget tap on a passcode view by following its callback to the password dialog and
 * then to the video fragment, which shows its forget-password dialog.
 */
package flc.ast.view;

import android.view.View;

import flc.ast.dialog.InputPasswordDialog;
import flc.ast.fragment.VideoFragment;

public class PasscodeForgetClickListener implements View.OnClickListener {
    public final PasscodeView passcodeView;

    public PasscodeForgetClickListener(final PasscodeView passcodeView) {
        this.passcodeView = passcodeView;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the tap does nothing; the callback is cast to
        // InputPasswordForgetListener, and the dialog's listener to VideoFragmentForgetListener.
        if (passcodeView.callback == null) return;
        InputPasswordDialog.InputPasswordForgetListener forgetListener = (InputPasswordDialog.InputPasswordForgetListener) passcodeView.callback;
        if (forgetListener.dialog.listener != null) {
            ((VideoFragment.VideoFragmentForgetListener) forgetListener.dialog.listener).fragment.forgetPasswordDialog();
        }
    }
}
