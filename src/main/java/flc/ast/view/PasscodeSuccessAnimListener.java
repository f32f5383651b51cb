/*
 * Runs after the correct-passcode animation ends: it shows the passcode row with the success state
 * and text, then fades and shrinks the lock icon out while the success icon grows in. When the
 * success icon's animation ends, a view with a listener clears the entered passcode, dismisses the
 * password dialog and opens the private-file screen from that dialog's context.
 */
package flc.ast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import flc.ast.activity.PrivacyFileActivity;
import flc.ast.dialog.InputPasswordDialog;

public class PasscodeSuccessAnimListener extends AnimatorListenerAdapter {
    public final PasscodeView passcodeView;

    public PasscodeSuccessAnimListener(PasscodeView passcodeView) {
        this.passcodeView = passcodeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        passcodeView.passcodeContainer.setVisibility(View.VISIBLE);
        PasscodeView.setState(passcodeView, passcodeView.successState);
        passcodeView.tvMessage.setText(passcodeView.successText);
        // Both icons animate over the same 500 ms, the lock to zero alpha and scale and the
        // success icon to full, but only the success icon carries the listener that takes the next
        // step.
        passcodeView.lockIcon.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(500)
                .start();

        passcodeView.successIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Without a listener the view stays in its success state and keeps the
                        // entered code.
                        if (passcodeView.listener != null) {
                            // The code is cleared before the dialog is dismissed, so the view no
                            // longer holds the entered digits.
                            PasscodeView.clearPasscode(passcodeView);
                            InputPasswordDialog.InputPasswordDismissListener dismissListener = (InputPasswordDialog.InputPasswordDismissListener) passcodeView.listener;
                            dismissListener.dialog.dismiss();
                            dismissListener.dialog.getContext().startActivity(new Intent(dismissListener.dialog.getContext(), PrivacyFileActivity.class));
                        }
                    }
                })
                .start();
    }
}
