/*
 * Stand-in for AndroidUtilCode's Utils (not served here): the running application.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public class Utils {
    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
