/*
 * Wraps one shared Gson instance. The Type overload serves generic targets such as lists, which a
 * plain Class cannot describe.
 */
package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
