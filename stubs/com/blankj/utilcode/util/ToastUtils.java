/*
 * Stand-in for AndroidUtilCode's ToastUtils (not served here): a short toast of a text or of a string
 * resource.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }
}
