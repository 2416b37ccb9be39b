// Stand-in for the vendor SDK's shared HTTP code; written for this project from its callers.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;

/**
 * GETs on a background thread, unwraps the reply {"code":0,"msg":..,"data":..}, parses "data"
 * with Gson and answers on the main thread. The system property {@code stk.api.base} (e.g.
 * "http://127.0.0.1:8123"), when set, replaces scheme, host and port of every request URL.
 */
final class StkHttp {
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private StkHttp() {
    }

    /** Requests {@code url} with {@code params}; answers "data" parsed as {@code type}. */
    static void get(String url, Map<String, Object> params, Type type, ResultCallback callback) {
        EXECUTOR.execute(() -> {
            Object data = null;
            String msg;
            try {
                data = fetch(buildUrl(url, params), type);
                msg = "success";
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            Object result = data;
            String resultMsg = msg;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result != null, resultMsg, result));
        });
    }

    /** The request URL: base override applied, URL-encoded query appended. */
    static String buildUrl(String url, Map<String, Object> params) throws IOException {
        String base = System.getProperty("stk.api.base");
        if (base != null && !base.isEmpty()) {
            url = base.replaceAll("/+$", "") + new URL(url).getFile();
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                sep = '&';
            }
        }
        return sb.toString();
    }

    /** GETs {@code url}; throws on a non-200 status, a non-zero code or missing data. */
    private static Object fetch(String url, Type type) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            JsonObject reply = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            if (!reply.has("code") || reply.get("code").getAsInt() != 0) {
                throw new IOException("error reply: " + reply.get("msg"));
            }
            Object data = GSON.fromJson(reply.get("data"), type);
            if (data == null) {
                throw new IOException("no data");
            }
            return data;
        } finally {
            conn.disconnect();
        }
    }
}
