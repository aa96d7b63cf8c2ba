package shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the shop's backend, which can't be had here: plain Java on loopback (HTTP and the
 * WebSocket on one port). Its state is seeded from the data files in stubs/data that
 * {@link #dataFiles} names (shop, goods, account, cart, orders, wallet, messages and partners.json),
 * merged, and every answer is computed from the request and that state, in the envelope the app
 * reads: {code, msg, type, data}, code "200" on success, "401" when the call needs a logged-in user
 * and has none. Files under stubs/data/files are served at /files/, and "/files/..." paths in
 * answers are made absolute.
 */
public class ShopServer extends Dispatcher {
    public static final String API = "/prod-api/api";
    public static ShopServer shared;

    public final MockWebServer http = new MockWebServer();
    public final String baseUrl;
    public final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    public final Ticker ticker = new Ticker(this);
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

    /** One request: method, path, query and form parameters, the token header, the body. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String token;
        public final String body;
        /** The body as sent (a multipart upload's bytes). */
        public final byte[] bytes;

        Call(RecordedRequest request) {
            method = request.getMethod();
            String target = request.getPath();
            int q = target.indexOf('?');
            path = q < 0 ? target : target.substring(0, q);
            token = request.getHeader("token");
            bytes = request.getBody().readByteArray();
            body = new String(bytes, StandardCharsets.UTF_8);
            parse(q < 0 ? null : target.substring(q + 1));
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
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

        public String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        public int intParam(String name, int otherwise) {
            String value = param(name);
            try {
                return value == null ? otherwise : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public double doubleParam(String name, double otherwise) {
            String value = param(name);
            try {
                return value == null ? otherwise : Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The user the token belongs to, or null for a guest. */
        public JSONObject user() {
            Integer userId = token == null ? null : state.getJSONObject("tokens").getInteger(token);
            return userId == null ? null : find("users", "userId", userId);
        }

        /** The user the token belongs to; a guest gets the "401" answer that logs the app out. */
        public JSONObject requireUser() throws ApiError {
            JSONObject user = user();
            if (user == null) {
                throw new ApiError("401", "登录过期,请重新登录!");
            }
            return user;
        }

        /** pageNum/pageSize applied to a list (all of it when the call gives no page). */
        public JSONArray page(JSONArray all) {
            int size = intParam("pageSize", 0);
            if (size <= 0) {
                return all;
            }
            int from = Math.max(0, (intParam("pageNum", 1) - 1) * size);
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            return page;
        }
    }

    public ShopServer(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        reset();
        // Registered in this order; a later group's endpoint replaces an earlier one's on the same path.
        StartEndpoints.register(this);
        HomeEndpoints.register(this);
        GoodsEndpoints.register(this);
        UserEndpoints.register(this);
        AccountEndpoints.register(this);
        CartEndpoints.register(this);
        OrderEndpoints.register(this);
        WalletEndpoints.register(this);
        MessageEndpoints.register(this);
        PartnerEndpoints.register(this);
        http.setDispatcher(this);
        http.start(InetAddress.getLoopbackAddress(), port);
        baseUrl = "http://127.0.0.1:" + http.getPort();
        log("listening on " + baseUrl);
    }

    /** The server that the tests and the start command share in one JVM, started on first use. */
    public static synchronized ShopServer shared() throws IOException {
        if (shared == null) {
            shared = new ShopServer(Integer.getInteger("shop.server.port", 0));
        }
        return shared;
    }

    /** The data files, one per part of the shop, merged into one state (lists joined, objects merged). */
    public static final String[] dataFiles = {"shop.json", "goods.json", "account.json", "cart.json", "orders.json",
            "wallet.json", "messages.json", "partners.json"};

    /** Puts the state back to the data files' seed. */
    public synchronized void reset() throws IOException {
        state = new JSONObject(true);
        for (String file : dataFiles) {
            JSONObject part = JSON.parseObject(new String(resource(file), StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> entry : part.entrySet()) {
                Object have = state.get(entry.getKey());
                if (have instanceof JSONArray && entry.getValue() instanceof JSONArray) {
                    ((JSONArray) have).addAll((JSONArray) entry.getValue());
                } else if (have instanceof JSONObject && entry.getValue() instanceof JSONObject) {
                    ((JSONObject) have).putAll((JSONObject) entry.getValue());
                } else {
                    state.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (!state.containsKey("tokens")) {
            state.put("tokens", new JSONObject());
        }
    }

    public void on(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + API + path, endpoint);
    }

    /** The element of the state list whose key equals value, or null. */
    public JSONObject find(String list, String key, Object value) {
        for (Object item : state.getJSONArray(list)) {
            JSONObject entry = (JSONObject) item;
            if (String.valueOf(entry.get(key)).equals(String.valueOf(value))) {
                return entry;
            }
        }
        return null;
    }

    /** The next free number for key in the state list. */
    public int nextId(String list, String key) {
        int max = 0;
        for (Object item : state.getJSONArray(list)) {
            max = Math.max(max, ((JSONObject) item).getIntValue(key));
        }
        return max + 1;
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

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath();
        log(request.getMethod() + " " + target);
        if (target.startsWith("/websocket")) {
            return new MockResponse().withWebSocketUpgrade(ticker);
        }
        if (target.startsWith("/files/")) {
            try {
                String name = target.substring(1).replaceAll("\\?.*", "");
                byte[] uploaded = AccountEndpoints.uploaded(this, name);
                return new MockResponse().setHeader("Content-Type", name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8")
                        .setBody(new Buffer().write(uploaded != null ? uploaded : resource(name)));
            } catch (IOException missing) {
                return new MockResponse().setResponseCode(404).setBody(missing.getMessage());
            }
        }
        Call call = new Call(request);
        Endpoint endpoint = endpoints.get(call.method + " " + call.path);
        if (endpoint == null) {
            return new MockResponse().setResponseCode(404).setBody("no endpoint " + call.path);
        }
        JSONObject envelope = new JSONObject(true);
        try {
            Object data;
            synchronized (this) {
                data = endpoint.answer(call);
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
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }
}
