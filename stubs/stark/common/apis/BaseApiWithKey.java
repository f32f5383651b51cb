/*
 * Stand-in for the stark API library's BaseApiWithKey (its key service can't be had here): hands
 * back the key and secret of the ApiConfig that it was given, or fails when the config has none.
 */
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;
import config.ApiConfig;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;

public class BaseApiWithKey {
    private final ApiConfig mConfig;

    public BaseApiWithKey(ApiConfig config) {
        mConfig = config;
    }

    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, ResultCallback<KmKeyInfo> callback) {
        if (callback == null) {
            return;
        }
        if (mConfig == null || mConfig.apiKey == null || mConfig.apiSecret == null) {
            callback.onResult(false, "no key for " + keyType, null);
        } else {
            callback.onResult(true, "success", new KmKeyInfo(mConfig.apiKey, mConfig.apiSecret));
        }
    }

    /**
     * The service's error codes for a daily, per-second or total request limit.
     */
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 17 || errorCode == 18 || errorCode == 19;
    }
}
