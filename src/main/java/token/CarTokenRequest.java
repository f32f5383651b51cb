/*
 * Sets up a RecognitionRequest that, once given a token, uploads the image at filePath to the car
 * classification path. It parses the answer into a result holding a list of car-specific
 * recognition items.
 */
package token;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Recognises the car in an image once a token is given.
 */
public class CarTokenRequest extends RecognitionRequest {
    @SuppressWarnings("unchecked")
    public CarTokenRequest(AccessTokenManager tokenManager, ResultCallback resultCallback, LifecycleOwner owner, String filePath) {
        super(resultCallback, filePath, "/rest/2.0/image-classify/v1/car", new TypeToken<BdAiImgRet<List<BdAiCarIcrDataRet>>>() {});
    }
}
