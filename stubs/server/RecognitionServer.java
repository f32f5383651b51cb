/*
 * Stand-in for the recognition token and image-classify services (which can't be had here): a small
 * HTTP server on 127.0.0.1 that gives an access token only for the key and secret it was started
 * with, and answers animal, car and plant requests with a result list taken from the uploaded
 * image's bytes (no real recognition). With limitReached set it answers the request-limit error
 * code. start() points the app at it through the recognition.baseUrl property.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class RecognitionServer {
    private static final Map<String, String[]> NAMES = new HashMap<>();

    static {
        NAMES.put("animal", new String[]{"大熊猫", "东北虎", "金丝猴", "丹顶鹤", "藏羚羊"});
        NAMES.put("car", new String[]{"红旗H9", "比亚迪汉", "蔚来ET7", "理想L9", "长城坦克300"});
        NAMES.put("plant", new String[]{"牡丹", "银杏", "荷花", "梅花", "君子兰"});
    }

    private final HttpServer server;
    private final String apiKey;
    private final String secretKey;
    private final String token = UUID.randomUUID().toString();
    public final AtomicInteger recognitionRequests = new AtomicInteger();
    public volatile boolean limitReached;

    private RecognitionServer(String apiKey, String secretKey) throws IOException {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/image-classify/v1/", this::classify);
        server.start();
    }

    public static RecognitionServer start(String apiKey, String secretKey) throws IOException {
        RecognitionServer recognitionServer = new RecognitionServer(apiKey, secretKey);
        System.setProperty("recognition.baseUrl", "http://127.0.0.1:" + recognitionServer.server.getAddress().getPort());
        return recognitionServer;
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    /**
     * Tokens from the real service expire, but here the one token made at startup goes to every
     * matching key and secret and is never expired, whatever expires_in says.
     */
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        if (apiKey.equals(query.get("client_id")) && secretKey.equals(query.get("client_secret"))) {
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 2592000);
            reply(exchange, 200, answer);
        } else {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
            reply(exchange, 401, answer);
        }
    }

    private void classify(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String image = form(body.toString("UTF-8")).get("image");
        JsonObject answer = new JsonObject();
        if (!token.equals(query.get("access_token"))) {
            answer.addProperty("error_code", 110);
            answer.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (limitReached) {
            answer.addProperty("error_code", 17);
            answer.addProperty("error_msg", "Open api daily request limit reached");
        } else if (image == null || !NAMES.containsKey(kind)) {
            answer.addProperty("error_code", 216101);
            answer.addProperty("error_msg", "param image not exist");
        } else {
            recognitionRequests.incrementAndGet();
            // Names come from a hash of the decoded image bytes, so equal images always get equal
            // answers. For example, a hash of 7 with kind animal gives names[2] and names[3],
            // scored 0.8800 and 0.5800.
            int hash = Arrays.hashCode(Base64.getDecoder().decode(image)) & 0x7fffffff;
            String[] names = NAMES.get(kind);
            JsonArray result = new JsonArray();
            for (int i = 0; i < 2; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("name", names[(hash + i) % names.length]);
                item.addProperty("score", String.format(java.util.Locale.ROOT, "%.4f", 0.95 - i * 0.3 - hash % 10 / 100.0));
                if (kind.equals("car")) {
                    item.addProperty("year", String.valueOf(2015 + (hash + i) % 9));
                }
                result.add(item);
            }
            answer.addProperty("log_id", hash);
            answer.add("result", result);
        }
        reply(exchange, 200, answer);
    }

    private static void reply(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        ResourceServer.send(exchange, status, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
