/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONObject;

/**
 * What the app asks for at start: the activity-tab settings and the splash advertisement.
 */
public class StartEndpoints {
    public static void register(ShopServer server) {
        server.on("GET", "/beat/beatInformation", call -> configured(server, "beat", "活动未配置"));
        server.on("GET", "/config/welcomePage", call -> configured(server, "welcomePage", "启动页未配置"));
    }

    /** The part of the state under key, or an error when the state has none. */
    static JSONObject configured(ShopServer server, String key, String missing) throws ShopServer.ApiError {
        JSONObject value = server.state.getJSONObject(key);
        if (value == null) {
            throw new ShopServer.ApiError("500", missing);
        }
        return value;
    }
}
