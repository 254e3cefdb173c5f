// Replacement for the app's backend server (the real one can't be had): a JDK HTTP server on 127.0.0.1:18080 that answers
// every path of values/urls.xml ("/" + the resource name, table in Api.routes()) from the in-memory Store seeded by seed.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int PORT = 18080;
    /** Where the running server is kept: in the JVM's system properties, so a second class loader (another Robolectric sandbox) sees it. */
    private static final String RUNNING = "backend.BackendServer.running";
    private static final String CODES = "backend.BackendServer.codes";

    /** Starts the server on 127.0.0.1:18080 with a fresh store; returns the running one if it is already up. */
    public static synchronized HttpServer start() throws IOException {
        HttpServer running = (HttpServer) System.getProperties().get(RUNNING);
        if (running != null) {
            return running;
        }
        Api api;
        try {
            api = new Api(new Store(new File(System.getProperty("backend.seed", "stubs/backend/seed.json")), codes()), "http://127.0.0.1:" + PORT);
        } catch (JSONException e) {
            throw new IOException("bad seed.json", e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> handle(api, exchange));
        server.start();
        System.getProperties().put(RUNNING, server);
        return server;
    }

    public static synchronized void stop() {
        HttpServer running = (HttpServer) System.getProperties().remove(RUNNING);
        if (running != null) {
            running.stop(0);
        }
    }

    /** The last verification code sent to this phone (there is no SMS here), or null. */
    public static String lastCode(String phone) {
        return codes().get(phone);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> codes() {
        return (Map<String, String>) System.getProperties().computeIfAbsent(CODES, k -> new ConcurrentHashMap<String, String>());
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend replacement on http://127.0.0.1:" + PORT + "/ (seed stubs/backend/seed.json)");
    }

    private static void handle(Api api, HttpExchange exchange) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            Object result;
            if (path.startsWith("/files/")) {
                result = api.file(path.substring(7));
                type = "application/octet-stream";
            } else {
                Api.Handler handler = api.routes().get(path.substring(1));
                Api.Req req = read(exchange);
                synchronized (api) {
                    result = handler == null ? Api.failure(404, "没有这个接口: " + path) : handler.handle(req);
                }
                String log = "[backend] " + path + " " + req.p + " -> " + result;
                System.out.println(log.length() > 400 ? log.substring(0, 400) + "..." : log);
            }
            if (result instanceof String) {
                type = "text/html; charset=utf-8";
            }
            out = result instanceof byte[] ? (byte[]) result : result.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            out = Api.failure(500, "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Params from the query string and the body (form or multipart); the JSON in "jsonData" is merged in. */
    private static Api.Req read(HttpExchange exchange) throws Exception {
        JSONObject p = new JSONObject();
        Map<String, byte[]> files = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (contentType.startsWith("multipart/") && boundary.find()) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), p, files);
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        if (!p.optString("jsonData").isEmpty()) {
            JSONObject json = new JSONObject((String) p.remove("jsonData"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                p.put(key, json.get(key));
            }
        }
        return new Api.Req(p, files, exchange.getRequestHeaders().getFirst("AUTH"));
    }

    private static void form(String text, JSONObject p) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** The body is read as ISO-8859-1 so every byte stays one char; text fields are turned back to UTF-8. */
    private static void multipart(String body, String boundary, JSONObject p, Map<String, byte[]> files) throws Exception {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name.group(1), value);
            } else {
                p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
