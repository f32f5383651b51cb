/*
 * Gson type token for List<ImgAnimalRet>, used when parsing cached results back.
 */
package recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgAnimalRet;

public class AnimalListType extends TypeToken<List<ImgAnimalRet>> {
    public AnimalListType(RecognitionApi api) {}
}
