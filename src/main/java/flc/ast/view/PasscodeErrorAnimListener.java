/*
 * Runs after a wrong-passcode animation ends: it shows the passcode row again, restores the normal
 * message in white and switches the view into its error state, then plays a shake. The error state
 * lasts exactly as long as the shake, because the reset state is applied only in the shake's own
 * end listener. It reads and writes PasscodeView's fields directly.
 */
package flc.ast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;

import flc.ast.dialog.InputPasswordDialog;

public class PasscodeErrorAnimListener extends AnimatorListenerAdapter {
    public final PasscodeView passcodeView;

    public PasscodeErrorAnimListener(PasscodeView passcodeView) {
        this.passcodeView = passcodeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        passcodeView.passcodeContainer.setVisibility(View.VISIBLE);
        passcodeView.tvMessage.setText(passcodeView.messageText);
        passcodeView.tvMessage.setTextColor(Color.parseColor("#FFFFFF"));
        PasscodeView.setState(passcodeView, passcodeView.errorState);

        // The shake amplitude comes from the view, and the shake starts only after the error state
        // has been set.
        final Animator shakeAnimator = passcodeView.createShakeAnimator(passcodeView.shakeAmplitude);
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                PasscodeView.setState(passcodeView, passcodeView.resetState);
                // An unverified view stops after the reset; a verified one with a listener goes on
                // to read the wrong-status color through the dialog that the listener, cast to
                // InputPasswordDismissListener, holds.
                if (!passcodeView.verified) return;
                if (passcodeView.listener != null) {
                    // The returned color is not used
                    ((InputPasswordDialog.InputPasswordDismissListener) passcodeView.listener).dialog.mDataBinding.passcodeView.getWrongStatusColor();
                }
            }
        });
        shakeAnimator.start();
    }
}
