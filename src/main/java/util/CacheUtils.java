package util;

import android.content.Context;

import flc.ast.App;

/**
 * Strings kept on disk by key, in the app's preferences.
 */
public class CacheUtils {
    public static String get(String key) {
        // Returns null for a key that was never put.
        return App.getInstance().getSharedPreferences("cache_utils", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void put(String key, String value) {
        // apply writes in the background, but a get right after already sees the new value.
        App.getInstance().getSharedPreferences("cache_utils", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
