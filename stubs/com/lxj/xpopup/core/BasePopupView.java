/*
 * Stand-in for XPopup's BasePopupView (not served here): a view that inflates its layout once and is
 * shown in a dialog window, at the top or bottom of the screen by its position.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public PopupPosition mPosition = PopupPosition.Bottom;
    public boolean mShadowBg = true;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (mDialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Only Top is honoured here; Left and Right fall to the bottom, where XPopup would
            // place them at the screen's sides.
            window.setGravity(mPosition == PopupPosition.Top ? Gravity.TOP : Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (!mShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
