/*
 * Keeps the collected and liked resource lists as Gson JSON strings in a private preferences file.
 * init must run once with a context before any other call, because prefs stays null until then.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import stark.common.bean.StkResBean;
import util.JsonUtils;

/**
 * The liked and the collected resources, kept as JSON in the app's preferences.
 */
public class CollectStore {
    public static final String KEY_LIKE_LIST = "key_like_list";
    public static final String KEY_COLLECT_LIST = "key_collect_list";

    public static Prefs prefs;

    public static void init(Context context) {
        prefs = new Prefs(context.getSharedPreferences("collect_store", Context.MODE_PRIVATE));
    }

    public static List<StkResBean> getCollectList() {
        // Parses the stored JSON back through the list type token. Each save replaces the whole
        // stored list rather than merging into it.
        return JsonUtils.fromJson(prefs.sharedPreferences.getString(KEY_COLLECT_LIST, ""), new StkResBeanListType().getType());
    }

    public static void saveCollectList(List<StkResBean> list) {
        prefs.sharedPreferences.edit().putString(KEY_COLLECT_LIST, JsonUtils.toJson(list)).apply();
    }

    public static void saveLikeList(List<StkResBean> list) {
        prefs.sharedPreferences.edit().putString(KEY_LIKE_LIST, JsonUtils.toJson(list)).apply();
    }

    public static class Prefs {
        public final SharedPreferences sharedPreferences;

        Prefs(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }
    }
}
