/*
 * Declares three image recognisers with one shape: each takes a lifecycle owner, the path of an
 * image file and a callback that receives a list of typed results for that kind of subject.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

/**
 * Identifies an animal, a car or a plant in an image file.
 */
public interface IRecognitionApi {
    void identifyAnimal(LifecycleOwner owner, String filePath, ResultCallback<List<ImgAnimalRet>> callback);

    void identifyCar(LifecycleOwner owner, String filePath, ResultCallback<List<ImgCarRet>> callback);

    void identifyPlant(LifecycleOwner owner, String filePath, ResultCallback<List<ImgPlantRet>> callback);
}
