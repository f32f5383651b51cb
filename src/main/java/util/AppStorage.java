package util;

import flc.ast.App;

/**
 * The app's storage root, under which the albums (/myVideo) and the private folder (/myPrivacy) live.
 */
public class AppStorage {
    public static String getRootPath() {
        // The internal files folder, which needs no storage permission and is private to the app.
        return App.getInstance().getFilesDir().getPath();
    }
}
