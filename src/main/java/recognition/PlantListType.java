/*
 * Gson type token for List<ImgPlantRet>, used when parsing cached results back.
 */
package recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgPlantRet;

public class PlantListType extends TypeToken<List<ImgPlantRet>> {
    public PlantListType(RecognitionApi api) {}
}
