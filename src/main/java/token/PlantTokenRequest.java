/*
 * Sets up a RecognitionRequest that, once given a token, uploads the image at filePath to the
 * plant classification path. It parses the answer as a result holding a list of generic
 * recognition items.
 */
package token;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Recognises the plant in an image once a token is given.
 */
public class PlantTokenRequest extends RecognitionRequest {
    @SuppressWarnings("unchecked")
    public PlantTokenRequest(AccessTokenManager tokenManager, ResultCallback resultCallback, LifecycleOwner owner, String filePath) {
        super(resultCallback, filePath, "/rest/2.0/image-classify/v1/plant", new TypeToken<BdAiImgRet<List<BdAiIcrDataRet>>>() {});
    }
}
