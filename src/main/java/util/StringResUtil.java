package util;

import flc.ast.App;

/**
 * A string resource of the app.
 */
public class StringResUtil {
    public static String getString(int resId) {
        // Resolved through the application instance, so no activity is needed, but App must
        // already exist.
        return App.getInstance().getString(resId);
    }
}
