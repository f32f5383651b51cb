/*
 * Stand-in for AndroidUtilCode's ToastUtils (not served here): a short toast of a text (c) or of a
 * string resource (b).
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void c(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void b(int resId) {
        c(Utils.getApp().getString(resId));
    }
}
