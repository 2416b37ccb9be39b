// Stand-in for the vendor's resource server; written for this project from the app's requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Serves the catalogue (system property {@code stk.catalogue}, default
 * "stubs/server/catalogue.json") on loopback, for any host, as {"code":0,"msg":"success","data":..}:
 * /api/tag/getTagResourceList/HASHID (page from 1), getTagResourceSetsList/HASHID (keyword, page
 * from 1, data {"articleList":[..]}), getChildTagAndResource/HASHID (page from 0); /img/ANY is a PNG.
 */
public final class ResourceServer {
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Integer, JsonObject> movies = new HashMap<>();
    private final JsonObject tags;
    private final JsonObject children;
    private final byte[] png;

    private ResourceServer(int port) throws IOException {
        String path = System.getProperty("stk.catalogue", "stubs/server/catalogue.json");
        JsonObject cat = JsonParser.parseString(Files.readString(Paths.get(path))).getAsJsonObject();
        for (JsonElement m : cat.getAsJsonArray("movies")) {
            movies.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        }
        tags = cat.getAsJsonObject("tags");
        children = cat.getAsJsonObject("children");
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[120 * 160];
        Arrays.fill(pixels, 0x5A6E8C);
        img.setRGB(0, 0, 120, 160, pixels, 0, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        png = out.toByteArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on {@code port} (0 = any free port). */
    public static ResourceServer start(int port) throws IOException {
        return new ResourceServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs on the port in args[0] (default 8123) until killed. */
    public static void main(String[] args) throws IOException {
        ResourceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("ResourceServer at http://127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (parts.length >= 2 && parts[1].equals("img")) {
            send(ex, 200, "image/png", png);
            return;
        }
        String method = parts.length == 5 && parts[1].equals("api") && parts[2].equals("tag") ? parts[3] : "";
        String hashid = parts.length == 5 ? parts[4] : "";
        int size = intParam(q, "pageSize", 20);
        JsonElement data;
        if (method.equals("getTagResourceList")) {
            data = page(movieList(ex, hashid, ""), intParam(q, "page", 1) - 1, size);
        } else if (method.equals("getTagResourceSetsList")) {
            JsonArray found = movieList(ex, hashid, q.getOrDefault("keyword", ""));
            data = new JsonObject();
            data.getAsJsonObject().add("articleList", page(found, intParam(q, "page", 1) - 1, size));
        } else if (method.equals("getChildTagAndResource")) {
            JsonArray kids = children.has(hashid) ? children.getAsJsonArray(hashid) : new JsonArray();
            data = page(kids, intParam(q, "page", 0), size);
        } else {
            sendJson(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        sendJson(ex, 200, "{\"code\":0,\"msg\":\"success\",\"data\":" + data + "}");
    }

    /** The tag's movies whose name contains {@code keyword}, with absolute thumbUrl. */
    private JsonArray movieList(HttpExchange ex, String hashid, String keyword) {
        JsonArray out = new JsonArray();
        String host = ex.getRequestHeaders().getFirst("Host");
        host = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
        for (JsonElement id : tags.has(hashid) ? tags.getAsJsonArray(hashid) : new JsonArray()) {
            JsonObject m = movies.get(id.getAsInt());
            if (m != null && m.get("name").getAsString().contains(keyword)) {
                JsonObject copy = m.deepCopy();
                String thumb = copy.get("thumbUrl").getAsString();
                copy.addProperty("thumbUrl", thumb.startsWith("/") ? host + thumb : thumb);
                out.add(copy);
            }
        }
        return out;
    }

    /** Page {@code index} (from 0) of {@code size} items. */
    private static JsonArray page(JsonArray all, int index, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(index, 0) * size; index >= 0 && i < all.size() && i < (index + 1) * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
