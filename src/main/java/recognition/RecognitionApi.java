/*
 * Runs animal, car and plant image recognition through one shared AccessTokenManager, with the
 * same steps for each kind. Each identify method first fetches key info for its KeyType and loads
 * the key and secret into tokenManager. Its real method then builds a cache key from the kind and
 * the file path, and answers from CacheUtils when an entry exists. Otherwise it gives tokenManager
 * a token request wrapping the matching result callback, which caches a non-empty answer under the
 * same key and forwards it. setKeySecret runs before getToken, so the token is requested with the
 * key for that kind.
 */
package recognition;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import token.AccessTokenManager;
import token.AnimalTokenRequest;
import token.CarTokenRequest;
import token.PlantTokenRequest;

import util.CacheUtils;
import util.JsonUtils;

import api.IRecognitionApi;

import config.ApiConfig;

import callback.ResultCallback;

import java.util.List;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.utils.MD5Utils;

/**
 * 图像识别 api.
 */
public class RecognitionApi extends BaseApiWithKey implements IRecognitionApi {
    private static final String TAG = "RecognitionApi";

    /**
     * Shared by all three kinds; each call overwrites its key and secret, so it holds the key of
     * the latest call.
     */
    public AccessTokenManager tokenManager;

    public RecognitionApi(ApiConfig config) {
        super(config);
        tokenManager = new AccessTokenManager();
    }

    @Override
    public void identifyAnimal(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgAnimalRet>> callback) {
        // false here, while the result callbacks pass true once a limit error code comes back.
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_ANIMAL_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                // Only the presence of key info is checked; without it the caller gets success and
                // msg with a null list, and no recognition runs.
                if (kmKeyInfo != null) {
                    tokenManager.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyAnimal(owner, filePath, callback);
                } else {
                    if (callback != null) {
                        callback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    private void realIdentifyAnimal(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgAnimalRet>> callback) {
        // The key depends only on the prefix and the path, for example
        // IdentifyAnimal:/sdcard/a.jpg hashed; the prefix keeps the three kinds apart for one
        // file, and a path answered before is served from the cache even if the file has since
        // changed.
        String animalCacheKey = MD5Utils.strToMd5By16("IdentifyAnimal" + ":" + filePath);
        String cacheVal = CacheUtils.get(animalCacheKey);
        // A missing or empty cache value goes to the network instead.
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "realIdentifyAnimal: from cache.");
            // The type token restores the generic List<ImgAnimalRet>, which a plain class literal
            // cannot describe to Gson.
            List<ImgAnimalRet> list = JsonUtils.fromJson(cacheVal, new AnimalListType(this).getType());
            if (callback != null) {
                // A cache hit is always reported as success with the message Success.
                callback.onResult(true, "Success", list);
            }
        } else {
            // AnimalResultCallback gets the same cache key, so its answer fills the entry this
            // lookup missed.
            tokenManager.getToken(owner, new AnimalTokenRequest(tokenManager, new AnimalResultCallback(this, animalCacheKey, owner, callback),
                owner, filePath));
        }
    }

    @Override
    public void identifyCar(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgCarRet>> callback) {
        // Same flow as identifyAnimal, using the car key type.
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_CAR_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                if (kmKeyInfo != null) {
                    tokenManager.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyCar(owner, filePath, callback);
                } else {
                    if (callback != null) {
                        callback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    private void realIdentifyCar(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgCarRet>> callback) {
        // The IdentifyCar prefix keeps car results apart from the other kinds for the same file.
        String carCacheKey = MD5Utils.strToMd5By16("IdentifyCar" + ":" + filePath);
        String cacheVal = CacheUtils.get(carCacheKey);
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "realIdentifyCar: from cache.");
            List<ImgCarRet> list = JsonUtils.fromJson(cacheVal, new CarListType(this).getType());
            if (callback != null) {
                callback.onResult(true, "Success", list);
            }
        } else {
            // CarResultCallback caches under carCacheKey and then forwards to callback.
            tokenManager.getToken(owner, new CarTokenRequest(tokenManager, new CarResultCallback(this, carCacheKey, owner, callback),
                owner, filePath));
        }
    }

    @Override
    public void identifyPlant(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgPlantRet>> callback) {
        // Same flow again, using the plant key type.
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_PLANT_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                if (kmKeyInfo != null) {
                    tokenManager.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyPlant(owner, filePath, callback);
                } else {
                    if (callback != null) {
                        callback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    private void realIdentifyPlant(LifecycleOwner owner, @NonNull String filePath, ResultCallback<List<ImgPlantRet>> callback) {
        // The IdentifyPlant prefix keeps plant results apart; the cache and callback flow matches
        // realIdentifyAnimal.
        String plantCacheKey = MD5Utils.strToMd5By16("IdentifyPlant" + ":" + filePath);
        String cacheVal = CacheUtils.get(plantCacheKey);
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "realIdentifyPlant: from cache.");
            List<ImgPlantRet> list = JsonUtils.fromJson(cacheVal, new PlantListType(this).getType());
            if (callback != null) {
                callback.onResult(true, "Success", list);
            }
        } else {
            tokenManager.getToken(owner, new PlantTokenRequest(tokenManager, new PlantResultCallback(this, plantCacheKey, owner, callback),
                owner, filePath));
        }
    }
}
