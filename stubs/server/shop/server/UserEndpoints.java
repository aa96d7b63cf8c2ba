/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The user info, with the counts of the user's cart, messages and orders. The cart, addresses and
 * messages themselves are answered by CartEndpoints and MessageEndpoints.
 */
public class UserEndpoints {
    public static void register(ShopServer server) {
        server.on("GET", "/user/getInfo", call -> info(server, call.requireUser()));
    }

    static JSONObject info(ShopServer server, JSONObject user) {
        JSONObject profile = new JSONObject(true);
        profile.put("avatar", user.getString("avatar"));
        profile.put("nickName", user.getString("nickName"));
        profile.put("phonenumber", user.getString("phone"));
        JSONObject info = new JSONObject(true);
        info.put("user", profile);
        info.put("isChief", user.getBooleanValue("isChief"));
        info.put("courierId", user.getIntValue("courierId"));
        info.put("goodsNum", cartCount(server, user));
        info.put("messageNum", MessageEndpoints.messages(server, user, null).size());
        int[] byStatus = new int[5];
        for (Object item : server.state.getJSONArray("orders")) {
            JSONObject order = (JSONObject) item;
            int status = order.getIntValue("status");
            // 10 to pay, 20 to deliver, 30 to pick up, 40 to evaluate; other statuses are not counted.
            if (order.getIntValue("userId") == user.getIntValue("userId") && status % 10 == 0 && status >= 10 && status <= 40) {
                byStatus[status / 10]++;
            }
        }
        info.put("payOrdersNum", byStatus[1]);
        info.put("distOrdersNum", byStatus[2]);
        info.put("selfOrdersNum", byStatus[3]);
        info.put("evalOrdersNum", byStatus[4]);
        info.put("wxpay", 1);
        info.put("alipay", 1);
        return info;
    }

    static int cartCount(ShopServer server, JSONObject user) {
        int count = 0;
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject line = (JSONObject) item;
            if (line.getIntValue("userId") == user.getIntValue("userId")) {
                count += line.getIntValue("goodsNum");
            }
        }
        return count;
    }
}
