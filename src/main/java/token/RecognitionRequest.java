package token;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Paths;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Once the token manager hands it a token, uploads the image to one recognition service and passes
 * the service's answer to the result callback; a refused token or a failed call reaches the
 * callback as success false with no answer.
 */
abstract class RecognitionRequest implements ResultCallback<String> {
    private final ResultCallback<BdAiImgRet> mResultCallback;
    private final String mFilePath;
    private final String mPath;
    private final Type mType;

    RecognitionRequest(ResultCallback<BdAiImgRet> resultCallback, String filePath, String path, TypeToken<?> type) {
        mResultCallback = resultCallback;
        mFilePath = filePath;
        mPath = path;
        mType = type.getType();
    }

    @Override
    public void onResult(boolean success, String msg, String token) {
        // A refused token is passed on with its message and no answer, without reading the image.
        if (!success) {
            mResultCallback.onResult(false, msg, null);
            return;
        }
        // Built on the calling thread; the worker posts the outcome through it so the callback
        // runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // NO_WRAP keeps the Base64 on one line; it is URL-encoded next because '+', '/'
                // and '=' carry meaning in a form body.
                String image = Base64.encodeToString(Files.readAllBytes(Paths.get(mFilePath)), Base64.NO_WRAP);
                String url = AccessTokenManager.baseUrl() + mPath + "?access_token=" + AccessTokenManager.encode(token);
                BdAiImgRet ret = new Gson().fromJson(AccessTokenManager.post(url, "image=" + AccessTokenManager.encode(image)), mType);
                // error_code 0 means success and msg becomes "Success"; otherwise msg is the
                // service's error_msg, and ret is passed either way.
                boolean ok = ret.getError_code() == 0;
                main.post(() -> mResultCallback.onResult(ok, ok ? "Success" : ret.getError_msg(), ret));
            } catch (IOException e) {
                main.post(() -> mResultCallback.onResult(false, e.toString(), null));
            }
        }).start();
    }
}
