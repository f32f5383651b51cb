/*
 * Runs one recognition flow end to end. It starts a local RecognitionServer, copies a bundled
 * asset image to a temp file, and asks one RecognitionApi to identify the animal in it twice. Each
 * round blocks on a flag that the callback sets, then prints the server's request counter, so an
 * unchanged count in round two shows that no new service request was made.
 */
package flc.ast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.UUID;

import callback.ResultCallback;
import config.ApiConfig;
import recognition.RecognitionApi;
import server.RecognitionServer;
import stark.common.apis.base.ImgAnimalRet;

/**
 * The README's example: identifies the animal in an image twice; the second answer comes from the
 * cache. The key and secret are the caller's settings (-Dapi.key, -Dapi.secret), given to the
 * recognition stand-in too.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionExample {
    @Test
    public void identifyAnimal() throws Exception {
        // Without the properties, a random UUID is used for each value, and the server and the
        // client receive the same pair.
        String key = System.getProperty("api.key", UUID.randomUUID().toString());
        String secret = System.getProperty("api.secret", UUID.randomUUID().toString());
        RecognitionServer server = RecognitionServer.start(key, secret);
        File image = File.createTempFile("animal", ".png");
        try (InputStream in = App.getInstance().getAssets().open("guess/actor1.png")) {
            Files.copy(in, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        RecognitionApi api = new RecognitionApi(new ApiConfig(key, secret));
        for (int round = 1; round <= 2; round++) {
            // The one-element array lets the lambda set a flag that the loop can read, because
            // captured locals must be effectively final.
            boolean[] done = {false};
            ResultCallback<List<ImgAnimalRet>> print = (success, msg, list) -> {
                System.out.println("success=" + success + " msg=" + msg);
                // A null list, as a failed call gives, prints no animals instead of throwing.
                for (ImgAnimalRet animal : list == null ? List.<ImgAnimalRet>of() : list) {
                    System.out.println("  " + animal.getName() + " " + animal.getScore());
                }
                done[0] = true;
            };
            api.identifyAnimal(null, image.getPath(), print);
            AppRun.waitFor(() -> done[0]);
            System.out.println("requests to the service so far: " + server.recognitionRequests.get());
        }
        server.stop();
    }
}
