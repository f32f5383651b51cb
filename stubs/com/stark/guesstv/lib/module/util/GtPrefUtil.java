/*
 * Stand-in for the guess-TV library's GtPrefUtil (not served here): the saved pass counts, counted
 * from 1 (the number of the newest unlocked level).
 */
package com.stark.guesstv.lib.module.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class GtPrefUtil {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("guess_tv", Context.MODE_PRIVATE);
    }

    public static int getTvPass() {
        return prefs().getInt("tv_pass", 1);
    }

    public static void saveTvPass(int pass) {
        prefs().edit().putInt("tv_pass", pass).apply();
    }

    public static int getActorPass() {
        return prefs().getInt("actor_pass", 1);
    }

    public static void saveActorPass(int pass) {
        prefs().edit().putInt("actor_pass", pass).apply();
    }
}
