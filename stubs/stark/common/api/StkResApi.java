/*
 * Stand-in for the stark library's StkResApi (the resource server's client, not served here): asks
 * the resource server for a tag's child tags or resources on a worker thread and answers on the
 * main thread. The system property stkres.baseUrl, when set, replaces the scheme and host of the
 * code's urls (the resource server can't be had here; stubs/server/ResourceServer stands in).
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String BASE_URL_PROPERTY = "stkres.baseUrl";

    /**
     * The paging parameters of a request; page counts from 0.
     */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(Object owner, String url, Map<String, String> params, boolean cache,
                                       ResultCallback<List<StkTagResBean>> callback) {
        request(url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        request(url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    private static <T> void request(String url, Map<String, String> params, Type type, ResultCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T data = new Gson().fromJson(fetch(url, params).get("data"), type);
                main.post(() -> callback.onResult(true, "success", data));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.toString(), null));
            }
        }).start();
    }

    private static JsonObject fetch(String url, Map<String, String> params) throws IOException {
        String base = System.getProperty(BASE_URL_PROPERTY);
        StringBuilder address = new StringBuilder(base == null ? url : base + new URL(url).getPath());
        char separator = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            address.append(separator).append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JsonObject answer = JsonParser.parseString(out.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) {
                throw new IOException(answer.get("msg").getAsString());
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }
}
