/*
 * Stand-in for the resource server (which can't be had here): a small HTTP server on 127.0.0.1 that
 * serves getChildTagList/<hashid> and getTagResourceList/<hashid> from resources.json beside it,
 * paged by the request's page (counted from 0) and pageSize, plus the items' placeholder posters and
 * web pages. start() points StkResApi at it through the stkres.baseUrl property.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    private static final Path DIR = Paths.get("stubs", "server");
    private final HttpServer server;
    private final JsonObject data;
    private final String baseUrl;

    private ResourceServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("resources.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public static ResourceServer start() throws IOException {
        ResourceServer resourceServer = new ResourceServer();
        System.setProperty("stkres.baseUrl", resourceServer.baseUrl);
        return resourceServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String name = parts[parts.length - 1];
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        if (parts.length > 2 && parts[1].equals("poster")) {
            send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("posters").resolve(name)));
        } else if (parts.length > 2 && parts[1].equals("page")) {
            JsonObject item = data.getAsJsonArray("items").get(Integer.parseInt(name)).getAsJsonObject();
            String html = "<html><body><h1>" + item.get("name").getAsString() + "</h1><p>" + item.get("desc").getAsString() + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (parts.length > 2 && parts[parts.length - 2].equals("getChildTagList") && data.getAsJsonObject("childTags").has(name)) {
            JsonArray tags = new JsonArray();
            for (JsonElement tag : data.getAsJsonObject("childTags").getAsJsonArray(name)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("hashid", tag.getAsJsonArray().get(0).getAsString());
                bean.addProperty("name", tag.getAsJsonArray().get(1).getAsString());
                tags.add(bean);
            }
            answer(exchange, page(tags, query));
        } else if (parts.length > 2 && parts[parts.length - 2].equals("getTagResourceList") && data.getAsJsonObject("tags").has(name)) {
            JsonArray beans = new JsonArray();
            for (JsonElement index : data.getAsJsonObject("tags").getAsJsonArray(name)) {
                beans.add(bean(index.getAsInt()));
            }
            answer(exchange, page(beans, query));
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("msg", "no such tag: " + name);
            send(exchange, 200, "application/json", new Gson().toJson(error).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject bean(int index) {
        JsonObject item = data.getAsJsonArray("items").get(index).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.add("name", item.get("name"));
        bean.add("desc", item.get("desc"));
        bean.addProperty("thumbUrl", baseUrl + "/poster/p" + index % 6 + ".png");
        bean.addProperty("url", baseUrl + "/page/" + index);
        bean.add("score_total", item.get("st"));
        bean.add("score_count", item.get("sc"));
        JsonArray actorList = new JsonArray();
        for (JsonElement cast : item.getAsJsonArray("cast")) {
            JsonObject actor = new JsonObject();
            actor.add("name", cast.getAsJsonArray().get(0));
            actor.add("role", cast.getAsJsonArray().get(1));
            actorList.add(actor);
        }
        JsonObject extra = new JsonObject();
        extra.add("actorList", actorList);
        bean.add("extra", extra);
        return bean;
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray result = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private static void answer(HttpExchange exchange, JsonArray list) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", list);
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
