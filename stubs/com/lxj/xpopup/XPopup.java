/*
 * Stand-in for XPopup's builder (not served here): sets the popup's options and hands the popup
 * back to be shown.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private PopupPosition mPosition = PopupPosition.Bottom;
        private boolean mShadowBg = true;

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            mPosition = position;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        /**
         * The anchor view is ignored here, so no popup sits beside it as it would in XPopup.
         */
        public Builder atView(View view) {
            return this;
        }

        public Builder hasShadowBg(boolean shadowBg) {
            mShadowBg = shadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.mPosition = mPosition;
            popupView.mShadowBg = mShadowBg;
            return popupView;
        }
    }
}
