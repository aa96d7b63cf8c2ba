package shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend, which can't be had here: plain Java on loopback. Its state is
 * seeded from stubs/data/shop.json and every answer is computed from the request and that state,
 * in the envelope the app reads: {code, msg, type, data}, code "200" on success. Files under
 * stubs/data/files are served at /files/, and "/files/..." paths in answers are made absolute.
 */
public class ShopServer {
    public static final String API = "/prod-api/api";
    public static ShopServer shared;

    public final HttpServer http;
    public final String baseUrl;
    public final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    public JSONObject state;

    /** One endpoint: answers a call with the envelope's data, or throws ApiError. */
    public interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    /** An error answer: the code and message go into the envelope, with type "100" so the app shows it. */
    public static class ApiError extends Exception {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, path, query and form parameters, headers. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String token;
        public final byte[] body;

        Call(HttpExchange exchange, byte[] body) {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.token = exchange.getRequestHeaders().getFirst("token");
            this.body = body;
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    public ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        reset();
        StartEndpoints.register(this);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + baseUrl);
    }

    /** The server that the tests and the start command share in one JVM, started on first use. */
    public static synchronized ShopServer shared() throws IOException {
        if (shared == null) {
            shared = new ShopServer(Integer.getInteger("shop.server.port", 0));
        }
        return shared;
    }

    /** Puts the state back to the data file's seed. */
    public synchronized void reset() throws IOException {
        state = JSON.parseObject(new String(resource("shop.json"), StandardCharsets.UTF_8));
    }

    public void on(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + API + path, endpoint);
    }

    public static void log(String line) {
        System.out.println("[shop-server] " + line);
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/" + name)) {
            if (in == null) {
                throw new IOException("no data file " + name);
            }
            return in.readAllBytes();
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.startsWith("/files/")) {
            try {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", resource(path.substring(1)));
            } catch (IOException missing) {
                send(exchange, 404, "text/plain", missing.getMessage().getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
        JSONObject envelope = new JSONObject(true);
        if (endpoint == null) {
            send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data;
            synchronized (this) {
                data = endpoint.answer(new Call(exchange, body));
            }
            envelope.put("code", "200");
            envelope.put("msg", "操作成功");
            envelope.put("data", data);
        } catch (ApiError error) {
            envelope.put("code", error.code);
            envelope.put("msg", error.getMessage());
            envelope.put("type", "100");
        }
        String json = envelope.toJSONString().replace("\"/files/", "\"" + baseUrl + "/files/");
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        http.stop(0);
    }
}
