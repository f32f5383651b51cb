/*
 * Gson type token for List<ImgCarRet>, used when parsing cached results back.
 */
package recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgCarRet;

public class CarListType extends TypeToken<List<ImgCarRet>> {
    public CarListType(RecognitionApi api) {}
}
