/*
 * Fetches and caches an OAuth client-credentials token for the recognition service. Callers set
 * the key pair with setKeySecret and then call getToken. A cached, unexpired token is handed back
 * at once on the caller's thread. Otherwise a worker thread posts to the token endpoint, and the
 * outcome is posted to the main looper. The recognition requests share post, baseUrl and encode
 * for their own uploads.
 */
package token;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import callback.ResultCallback;

/**
 * Gets the recognition service's access token for the key and secret set last, and keeps it until
 * it expires or the key changes. The system property recognition.baseUrl, when set, replaces the
 * service's address.
 */
public class AccessTokenManager {
    static final String BASE_URL = "https://aip.baidubce.com";

    /**
     * Posting through this handler moves each fetched outcome onto the main thread.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mApiKey;
    private String mSecretKey;
    private String mToken;
    private long mExpireTime;

    /**
     * Both arguments must be non-null, since equals is called on them. A change to either one
     * drops the cached token, so the next getToken fetches a fresh one.
     */
    public synchronized void setKeySecret(String apiKey, String secretKey) {
        if (!apiKey.equals(mApiKey) || !secretKey.equals(mSecretKey)) {
            mToken = null;
        }
        mApiKey = apiKey;
        mSecretKey = secretKey;
    }

    /**
     * Hands the token to the request, or success false with the service's message.
     */
    public void getToken(LifecycleOwner owner, ResultCallback<String> request) {
        synchronized (this) {
            // This check takes the same lock the worker takes when it stores a token, so a token
            // and its expiry are read together.
            if (mToken != null && System.currentTimeMillis() < mExpireTime) {
                request.onResult(true, "success", mToken);
                return;
            }
        }
        String url = baseUrl() + "/oauth/2.0/token?grant_type=client_credentials&client_id=" + encode(mApiKey)
                + "&client_secret=" + encode(mSecretKey);
        new Thread(() -> {
            try {
                JsonObject answer = post(url, "");
                if (!answer.has("access_token")) {
                    // Prefers the service's error_description and falls back to the whole JSON
                    // answer when that field is absent.
                    String msg = answer.has("error_description") ? answer.get("error_description").getAsString() : answer.toString();
                    mMain.post(() -> request.onResult(false, msg, null));
                    return;
                }
                String token = answer.get("access_token").getAsString();
                synchronized (this) {
                    mToken = token;
                    // expires_in is in seconds, so for example 3600 becomes now plus 3,600,000 ms.
                    mExpireTime = System.currentTimeMillis() + answer.get("expires_in").getAsLong() * 1000;
                }
                mMain.post(() -> request.onResult(true, "success", token));
            } catch (IOException e) {
                mMain.post(() -> request.onResult(false, e.toString(), null));
            }
        }).start();
    }

    static String baseUrl() {
        return System.getProperty("recognition.baseUrl", BASE_URL);
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Posts a form body and reads the JSON answer, also from an error status.
     */
    static JsonObject post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Statuses of 400 and up are read from the error stream, so a refused request still
            // yields the service's JSON error body instead of an IOException.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return JsonParser.parseString(body.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
