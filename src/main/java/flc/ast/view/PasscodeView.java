/*
 * Builds its whole layout in code and keeps the typed digits in a private buffer. The number pad,
 * showDots, setState and clearPasscode all use that buffer. The public passcode field must be set
 * before the view is attached, since the dots are first drawn then and onKey compares against it.
 * Each key press edits the buffer and redraws the dots. Reaching the passcode's length runs a 200
 * ms fade of the dots, with the outcome listener attached. createShakeAnimator returns a
 * side-to-side shake of the dots without starting it.
 */
package flc.ast.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hfbs.wodju.jsfvk.R;

/**
 * Passcode pad: a lock icon and message, one dot per digit of the passcode, a number pad and a
 * "forgot password" text. When as many digits as the passcode has are entered, a right code runs
 * the success animation (PasscodeSuccessAnimListener) and a wrong one the error animation
 * (PasscodeErrorAnimListener), which shakes and resets the pad.
 */
public class PasscodeView extends LinearLayout {
    /**
     * The type that checks the entered digits against passcode.
     */
    public static final int TYPE_CHECK_PASSCODE = 1;

    /**
     * State codes read by setState. Any value other than resetState or errorState draws the dots
     * green.
     */
    public final int resetState = 0;
    public final int errorState = 1;
    public final int successState = 2;
    /**
     * 12 dp converted to pixels once, at construction; at density 2.0 that is 24 px.
     */
    public final float shakeAmplitude;

    public final ImageView lockIcon;
    public final ImageView successIcon;
    public final TextView tvMessage;
    public final LinearLayout passcodeContainer;
    public final String messageText;
    public final String successText;

    /**
     * Empty until the caller sets it. Its length sets how many dots are drawn and how many digits
     * are accepted.
     */
    public String passcode = "";
    /**
     * Only TYPE_CHECK_PASSCODE runs the comparison. With any other value, digits are still
     * collected up to the passcode's length but never checked.
     */
    public int passcodeType = TYPE_CHECK_PASSCODE;
    /**
     * Result of the last full-length comparison. It keeps that value through later edits until the
     * next full entry.
     */
    public boolean verified;
    public PasscodeListener listener;
    public MyClickListener callback;

    /**
     * Digits typed so far. It never grows longer than passcode, because onKey refuses digits once
     * the lengths match.
     */
    private final StringBuilder entered = new StringBuilder();
    private final TextView tvForget;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        shakeAmplitude = dp(12);
        messageText = context.getString(R.string.input_pwd);
        successText = context.getString(R.string.pwd_right);

        FrameLayout icons = new FrameLayout(context);
        lockIcon = new ImageView(context);
        lockIcon.setImageResource(R.drawable.axiaoyingshi);
        successIcon = new ImageView(context);
        successIcon.setImageResource(R.drawable.atianjiafenl);
        // The success icon starts invisible and shrunk to nothing, drawn over the lock icon in the
        // same 48 dp frame.
        successIcon.setAlpha(0f);
        successIcon.setScaleX(0f);
        successIcon.setScaleY(0f);
        icons.addView(lockIcon, new FrameLayout.LayoutParams(dp(48), dp(48)));
        icons.addView(successIcon, new FrameLayout.LayoutParams(dp(48), dp(48)));
        addView(icons);

        tvMessage = text(messageText, 15);
        addView(tvMessage);

        passcodeContainer = new LinearLayout(context);
        passcodeContainer.setPadding(0, dp(12), 0, dp(12));
        addView(passcodeContainer);

        GridLayout pad9 = new GridLayout(context);
        pad9.setColumnCount(3);
        // Twelve cells fill the 3-column grid as four rows. The empty string leaves the cell under
        // 7 blank, so 0 sits under 8 and the back arrow under 9.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "←"};
        for (String key : keys) {
            TextView keyView = text(key, 22);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextColor(Color.parseColor("#271F0C"));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = dp(72);
            lp.height = dp(52);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            // The blank cell gets no background and no listener, so it only holds its place.
            if (!key.isEmpty()) {
                keyView.setBackgroundResource(R.drawable.btn);
                keyView.setOnClickListener(v -> onKey(key));
            }
            pad9.addView(keyView, lp);
        }
        addView(pad9);

        tvForget = text(context.getString(R.string.forget_pwd), 14);
        tvForget.setPadding(0, dp(12), 0, 0);
        tvForget.setOnClickListener(new PasscodeForgetClickListener(this));
        addView(tvForget);
    }

    /**
     * The marks of the passcode set after construction show once the pad is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setState(this, resetState);
    }

    private int dp(int value) {
        // Scales by display density and truncates; for example, dp(16) at density 2.75 gives 44.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private TextView text(String text, int size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        return view;
    }

    public void setMyClickListener(MyClickListener callback) {
        this.callback = callback;
    }

    public int getWrongStatusColor() {
        return Color.parseColor("#FF4D4D");
    }

    private void onKey(String key) {
        // Once the buffer is full, only the back arrow gets through. With an empty passcode every
        // digit is refused, while a back arrow still reaches the check below, where lengths 0 and
        // 0 match.
        if (entered.length() >= passcode.length() && !key.equals("←")) {
            return;
        }
        if (key.equals("←")) {
            if (entered.length() > 0) {
                entered.deleteCharAt(entered.length() - 1);
            }
        } else {
            entered.append(key);
        }
        showDots(Color.WHITE);
        // Runs on the key that makes the lengths equal, such as the fourth digit for passcode
        // "1234". The buffer is not cleared here, so it stays full until a reset.
        if (passcodeType == TYPE_CHECK_PASSCODE && entered.length() == passcode.length()) {
            verified = entered.toString().equals(passcode);
            Animator animator = ObjectAnimator.ofFloat(passcodeContainer, "alpha", 1f, 0.3f, 1f).setDuration(200);
            if (verified) {
                animator.addListener(new PasscodeSuccessAnimListener(this));
            } else {
                // On a mismatch, the message switches to the error text and colour before the fade
                // starts; setState does not restore it.
                tvMessage.setText(R.string.pwd_error);
                tvMessage.setTextColor(getWrongStatusColor());
                animator.addListener(new PasscodeErrorAnimListener(this));
            }
            animator.start();
        }
    }

    private void showDots(int color) {
        // Rebuilds every dot on each call: filled for typed positions and hollow for the rest, so
        // "12" typed against "1234" gives ●●○○.
        passcodeContainer.removeAllViews();
        for (int i = 0; i < passcode.length(); i++) {
            TextView dot = text(i < entered.length() ? "●" : "○", 20);
            dot.setTextColor(color);
            dot.setPadding(dp(6), 0, dp(6), 0);
            passcodeContainer.addView(dot);
        }
    }

    /**
     * Colours the dots by state; the reset state also clears the entered digits.
     */
    public static void setState(PasscodeView view, int state) {
        if (state == view.resetState) {
            // Clears the buffer before redrawing, so all dots come back hollow and white.
            view.entered.setLength(0);
            view.showDots(Color.WHITE);
        } else {
            view.showDots(state == view.errorState ? view.getWrongStatusColor() : Color.parseColor("#4DFF61"));
        }
    }

    public static void clearPasscode(PasscodeView view) {
        // Empties the buffer without redrawing, so the dots keep showing the old count until the
        // next showDots or setState call.
        view.entered.setLength(0);
    }

    public Animator createShakeAnimator(float amplitude) {
        // Moves the dots right, left, right, left by amplitude and back to 0 over 300 ms; the
        // animator is returned unstarted.
        return ObjectAnimator.ofFloat(passcodeContainer, "translationX", 0, amplitude, -amplitude, amplitude, -amplitude, 0)
                .setDuration(300);
    }

    /**
     * Told of a verified passcode.
     */
    public interface PasscodeListener {
    }

    /**
     * Told of a tap on "forgot password".
     */
    public interface MyClickListener {
    }
}
