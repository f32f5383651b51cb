/*
 * Checks RecognitionApi against a RecognitionServer that is started before each test with test-key
 * and test-secret, using a five-byte temp file as the image. Every call goes through await, which
 * turns the callback into a returned triple of success, message and list. The server's
 * recognitionRequests counter shows which calls reached the service. One test covers a first
 * animal call, a repeat answered without a request, and a car call. The other covers a wrong
 * secret, a missing key and the server's limitReached flag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import config.ApiConfig;
import recognition.RecognitionApi;
import server.RecognitionServer;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.stk.ApiStatisticApi;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    private RecognitionServer server;
    private String image;

    @Before
    public void startServer() throws Exception {
        server = RecognitionServer.start("test-key", "test-secret");
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5});
        image = file.getPath();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The answer of one call: success, message and list.
     */
    private static Object[] await(java.util.function.Consumer<callback.ResultCallback<List<?>>> call) {
        // The callback stores all three arguments in one set, so the non-null check seen by
        // waitFor always means a complete answer.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        call.accept((success, msg, list) -> answer.set(new Object[]{success, msg, list}));
        AppRun.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void identifiesThenAnswersFromCache() {
        RecognitionApi api = new RecognitionApi(new ApiConfig("test-key", "test-secret"));
        // The raw cast fits the wildcard callback to each API method's typed callback, which is
        // why unchecked and rawtypes warnings are suppressed.
        Object[] first = await(cb -> api.identifyAnimal(null, image, (callback.ResultCallback) cb));
        assertEquals(true, first[0]);
        List<ImgAnimalRet> animals = (List<ImgAnimalRet>) first[2];
        assertEquals(2, animals.size());
        assertTrue(animals.get(0).getScore() > animals.get(1).getScore());
        assertEquals(1, server.recognitionRequests.get());

        Object[] again = await(cb -> api.identifyAnimal(null, image, (callback.ResultCallback) cb));
        assertEquals(true, again[0]);
        assertEquals(animals.get(0).getName(), ((List<ImgAnimalRet>) again[2]).get(0).getName());
        // The same image and the same kind again leave the count at 1, so this answer came without
        // a service request.
        assertEquals(1, server.recognitionRequests.get());

        Object[] car = await(cb -> api.identifyCar(null, image, (callback.ResultCallback) cb));
        assertTrue(((List<ImgCarRet>) car[2]).get(0).getYear().matches("20\\d\\d"));
        // Another kind on the same image is a new request and raises the count to 2.
        assertEquals(2, server.recognitionRequests.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void refusedTokenAndRequestLimitGiveNoList() {
        RecognitionApi wrong = new RecognitionApi(new ApiConfig("test-key", "other-secret"));
        Object[] refused = await(cb -> wrong.identifyPlant(null, image, (callback.ResultCallback) cb));
        assertEquals(false, refused[0]);
        assertNull(refused[2]);
        // A refused token never reaches recognition, so the counter stays 0.
        assertEquals(0, server.recognitionRequests.get());

        Object[] noKey = await(cb -> new RecognitionApi(new ApiConfig(null, null)).identifyPlant(null, image, (callback.ResultCallback) cb));
        assertEquals(false, noKey[0]);

        server.limitReached = true;
        RecognitionApi api = new RecognitionApi(new ApiConfig("test-key", "test-secret"));
        Object[] limited = await(cb -> api.identifyPlant(null, image, (callback.ResultCallback) cb));
        assertEquals(false, limited[0]);
        assertNull(limited[2]);
        // The limited call is recorded in ApiStatisticApi's call list under the plant tag with the
        // value false.
        assertTrue(ApiStatisticApi.instance().calls.contains("BD_IMG_RECOG_PLANT_RECOG:false"));

        server.limitReached = false;
        Object[] later = await(cb -> api.identifyPlant(null, image, (callback.ResultCallback) cb));
        assertEquals(true, later[0]);
        assertFalse(((List<?>) later[2]).isEmpty());
        // Only this last call counts: the refused, keyless and limited calls all left the counter
        // untouched.
        assertEquals(1, server.recognitionRequests.get());
    }
}
