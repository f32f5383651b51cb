/*
 * Turns an image-recognition reply into a list of ImgCarRet for the caller's callback and caches
 * that list as JSON under cacheKey. It asks RecognitionApi for the key again when the error code
 * shows the request limit was reached. It also records each non-null reply as a success or failure
 * in ApiStatisticApi. The caller always gets success and msg exactly as received.
 */
package recognition;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import util.CacheUtils;
import util.JsonUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;

public class CarResultCallback implements ResultCallback<BdAiImgRet> {

    public final String cacheKey;
    public final ResultCallback callback;
    public final LifecycleOwner owner;
    public final RecognitionApi api;

    public CarResultCallback(RecognitionApi api, String cacheKey, LifecycleOwner owner, ResultCallback callback) {
        this.api = api;
        this.cacheKey = cacheKey;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable BdAiImgRet bdAiImgRet) {
        // Stays null for a null reply or for one with no items.
        List<ImgCarRet> result = null;
        if (bdAiImgRet != null) {
            List<BdAiCarIcrDataRet> list = (List<BdAiCarIcrDataRet>) bdAiImgRet.getResult();
            if (list != null && list.size() > 0) {
                result = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each item is copied into ImgCarRet by a JSON round trip, which keeps the
                    // fields whose names match.
                    result.add(JsonUtils.fromJson(JsonUtils.toJson(list.get(i)), ImgCarRet.class));
                }
                // Only non-empty results are cached, so an empty or failed lookup is tried again
                // next time instead of being served from the cache.
                CacheUtils.put(cacheKey, JsonUtils.toJson(result));
            }
            // On a limit error code the car key is requested again with true as the third argument
            // and no callback, unlike the false that identifyCar passes.
            if (api.isReqLimitReached(bdAiImgRet.getError_code())) {
                api.getKeyInfo(owner, KeyType.BD_IMG_RECOG_CAR_RECOG, true, null);
            }
            // Error code 0 counts as success.
            boolean succ = bdAiImgRet.getError_code() == 0;
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_CAR_RECOG, succ, 0, null);
        }
        if (callback != null) {
            callback.onResult(success, msg, result);
        }
    }
}
