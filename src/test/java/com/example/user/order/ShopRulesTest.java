package com.example.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;


import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shop.server.CartEndpoints;
import shop.server.ShopServer;

/**
 * The shop's rules that buying and orders rest on, asked of the stub server the way the app asks:
 * prices, fees, offers and discounts computed from its data; stock and limits; which order states
 * allow which step; whose orders a user may touch.
 */
public class ShopRulesTest {
    ShopServer server;
    final OkHttpClient http = new OkHttpClient();

    @Before
    public void freshShop() throws Exception {
        server = ShopServer.shared();
        server.reset();
        for (int user = 1; user <= 3; user++) {
            server.state.getJSONObject("tokens").put("token-" + user, user);
        }
    }

    /** One call as the app makes it: the user's token, the parameters in the query (and a JSON body when given). */
    JSONObject call(int user, String method, String path, String json, Object... params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(server.baseUrl + ShopServer.API + path).newBuilder();
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter((String) params[i], String.valueOf(params[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(url.build()).header("token", "token-" + user);
        if (method.equals("POST")) {
            request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json == null ? "" : json));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    JSONObject ok(JSONObject answer) {
        assertEquals(answer.toJSONString(), "200", answer.getString("code"));
        return answer;
    }

    String refused(JSONObject answer) {
        assertFalse(answer.toJSONString(), "200".equals(answer.getString("code")));
        return answer.getString("msg");
    }

    int putInCart(int user, int goodsId, int num) throws Exception {
        ok(call(user, "POST", "/goods/addCart", null, "goodsId", goodsId, "goodsNum", num));
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject line = (JSONObject) item;
            if (line.getIntValue("userId") == user && line.getIntValue("goodsId") == goodsId) {
                return line.getIntValue("cartId");
            }
        }
        throw new AssertionError();
    }

    JSONObject quote(int user, String cartIds, int bsJudge, int shareStatus) throws Exception {
        return ok(call(user, "GET", "/orders/cartOrdersInfo", null, "cartIds", cartIds, "distType", "20",
                "bsJudge", bsJudge, "shareStatus", shareStatus, "lat", 39.9, "lng", 116.39)).getJSONObject("data");
    }

    JSONObject order(int user, String cartIds, int bsJudge, int shareStatus) throws Exception {
        JSONObject body = new JSONObject();
        body.put("cartIds", cartIds);
        body.put("distType", "20");
        body.put("pointId", 1);
        body.put("pickPhone", "13800000001");
        body.put("bsJudge", bsJudge);
        body.put("shareStatus", shareStatus);
        body.put("exchangePrice", 0);
        return ok(call(user, "POST", "/orders/cartOrdersAdd", body.toJSONString())).getJSONObject("data");
    }

    @Test
    public void pricesFollowTheFeesRulesAndOffersOfTheShopsData() throws Exception {
        int pears = putInCart(1, 3, 2);                     // 15.0
        JSONObject small = quote(1, "" + pears, 0, 0);
        assertEquals(15.0, small.getDoubleValue("totalPrice"), 0.001);
        assertEquals(1.0, small.getDoubleValue("distPrice"), 0.001);
        assertEquals(0.0, small.getDoubleValue("reducePrice"), 0.001);
        assertEquals(16.0, small.getDoubleValue("payPrice"), 0.001);
        // the give and share offers start at 25: taken below that, they change nothing
        assertEquals(16.0, quote(1, "" + pears, 1, 1).getDoubleValue("payPrice"), 0.001);
        assertEquals(0, ok(call(1, "GET", "/orders/beforeCartOrdersInfo", null, "cartIds", pears)).getJSONObject("data").getIntValue("open"));

        int pork = putInCart(1, 6, 2);                      // 52.0 more: 67.0
        String both = pears + "," + pork;
        JSONObject big = quote(1, both, 0, 0);
        assertEquals(0.0, big.getDoubleValue("distPrice"), 0.001);       // free from 50
        assertEquals(8.0, big.getDoubleValue("reducePrice"), 0.001);     // the best rule only
        assertEquals(59.0, big.getDoubleValue("payPrice"), 0.001);
        JSONObject offers = quote(1, both, 1, 1);
        assertEquals(1.9, offers.getDoubleValue("exchangePrice"), 0.001);
        assertEquals(10.0, offers.getDoubleValue("reducePrice"), 0.001);
        assertEquals(58.9, offers.getDoubleValue("payPrice"), 0.001);
        assertEquals("胡萝卜", offers.getJSONArray("giftList").getJSONObject(0).getString("goodsName"));

        // the order charges what the server computes, whatever the app sends as its sums
        JSONObject made = order(1, both, 1, 1);
        assertEquals(58.9, made.getDoubleValue("payPrice"), 0.001);
        assertEquals("10", made.getString("statusCode"));
    }

    @Test
    public void orderingTakesStockEmptiesOnlyTheOrderedLinesAndKeepsLimits() throws Exception {
        int apples = putInCart(1, 1, 1);
        int oranges = putInCart(1, 2, 1);
        int applesInStock = server.find("goods", "goodsId", 1).getIntValue("keepNum");
        assertTrue(refused(call(1, "POST", "/user/cartEdit", null, "cartId", apples, "num", 11)).contains("限购"));
        assertTrue(refused(call(2, "POST", "/user/cartEdit", null, "cartId", apples, "num", 2)).contains("不存在"));
        ok(call(1, "POST", "/user/cartEdit", null, "cartId", apples, "num", 3));

        JSONObject made = order(1, "" + apples, 0, 0);
        assertEquals(applesInStock - 3, server.find("goods", "goodsId", 1).getIntValue("keepNum"));
        JSONArray cart = ok(call(1, "GET", "/user/cartList", null)).getJSONArray("data");
        assertEquals(1, cart.size());
        assertEquals(oranges, cart.getJSONObject(0).getIntValue("cartId"));

        // cancelling needs a reason and gives the stock back
        assertTrue(refused(call(1, "POST", "/orders/ordersCancel", null, "ordersId", made.get("ordersId"))).contains("原因"));
        ok(call(1, "POST", "/orders/ordersCancel", null, "ordersId", made.get("ordersId"), "cancelRemark", "不想要了"));
        assertEquals(applesInStock, server.find("goods", "goodsId", 1).getIntValue("keepNum"));

        server.find("goods", "goodsId", 2).put("keepNum", 0);
        assertTrue(refused(call(1, "POST", "/orders/cartOrdersAdd", "{\"cartIds\":\"" + oranges + "\",\"distType\":\"20\",\"pointId\":1,\"pickPhone\":\"13800000001\"}")).contains("库存不足"));
        assertTrue(refused(call(1, "POST", "/orders/cartOrdersAdd", "{\"cartIds\":\"" + oranges + "\",\"distType\":\"20\",\"pointId\":1,\"pickPhone\":\"123\"}")).contains("手机号"));
    }

    @Test
    public void eachStepNeedsTheOrderStateItBelongsTo() throws Exception {
        JSONObject made = order(1, "" + putInCart(1, 7, 1), 0, 0);
        Object id = made.get("ordersId");
        String no = made.getString("ordersNo");
        // not yet paid: no receipt, no deleting, no evaluation; someone else sees nothing
        assertTrue(refused(call(1, "POST", "/orders/affirmTake", null, "ordersId", id)).contains("确认收货"));
        refused(call(1, "POST", "/orders/ordersDel", null, "ordersId", id));
        refused(call(1, "POST", "/orders/addEvaluate", null, "ordersId", id, "ordersGoodsId", 1, "goodsQuality", 5));
        assertTrue(refused(call(2, "GET", "/orders/ordersInfo", null, "ordersId", id)).contains("不存在"));
        assertTrue(refused(call(2, "GET", "/pay/alipayAppPay", null, "ordersNo", no)).contains("不存在"));

        // paying: parameters for the unpaid order, then the payment service's notice makes it paid once
        String wechat = ok(call(1, "GET", "/pay/wxpayAppPay", null, "ordersNo", no)).getString("data");
        assertNotNull(JSON.parseObject(wechat).getString("prepayid"));
        CartEndpoints.paid(server, no, "微信支付");
        assertTrue(refused(call(1, "GET", "/pay/alipayAppPay", null, "ordersNo", no)).contains("无需支付"));
        JSONObject draw = ok(call(1, "GET", "/gift/times", null, "ordersId", id)).getJSONObject("data");
        assertTrue(draw.getBooleanValue("isDraw"));

        // shipped by the shop, then received, evaluated once, done
        server.find("orders", "ordersId", id).put("status", 30);
        assertTrue(refused(call(1, "POST", "/orders/ordersCancel", null, "ordersId", id, "cancelRemark", "不想要了")).contains("已发货"));
        ok(call(1, "POST", "/orders/affirmTake", null, "ordersId", id));
        int line = server.find("orders", "ordersId", id).getJSONArray("goods").getJSONObject(0).getIntValue("ordersGoodsId");
        assertTrue(refused(call(1, "POST", "/orders/addEvaluate", null, "ordersId", id, "ordersGoodsId", line, "goodsQuality", 0)).contains("打分"));
        ok(call(1, "POST", "/orders/addEvaluate", null, "ordersId", id, "ordersGoodsId", line, "goodsQuality", 5, "evaluateDesc", "好"));
        assertEquals("50", ok(call(1, "GET", "/orders/ordersInfo", null, "ordersId", id)).getJSONObject("data").getString("statusCode"));
        refused(call(1, "POST", "/orders/addEvaluate", null, "ordersId", id, "ordersGoodsId", line, "goodsQuality", 5));
        ok(call(1, "POST", "/orders/ordersDel", null, "ordersId", id));
        assertEquals(0, ok(call(1, "GET", "/orders/ordersList", null, "ordersIndex", 0)).getJSONArray("data").size());
    }

    @Test
    public void unpaidOrderPastItsTimeIsClosedAndItsGoodsGoBack() throws Exception {
        int eggsInStock = server.find("goods", "goodsId", 7).getIntValue("keepNum");
        JSONObject made = order(1, "" + putInCart(1, 7, 2), 0, 0);
        server.find("orders", "ordersId", made.get("ordersId")).put("payOutTime", System.currentTimeMillis() - 1);
        assertTrue(refused(call(1, "GET", "/pay/wxpayAppPay", null, "ordersNo", made.getString("ordersNo"))).contains("无需支付"));
        assertEquals("70", ok(call(1, "GET", "/orders/ordersInfo", null, "ordersId", made.get("ordersId"))).getJSONObject("data").getString("statusCode"));
        assertEquals(eggsInStock, server.find("goods", "goodsId", 7).getIntValue("keepNum"));
    }

    @Test
    public void refundsAreCappedAtWhatTheGoodsCostAndWithdrawingOneRestoresTheOrder() throws Exception {
        // user 2's order 3 (apples 2 × 9.9 and a pear 7.5) is received first
        server.find("orders", "ordersId", 3).put("status", 40);
        Object[] whole = {"ordersId", 3, "orderGoodsIds", "3,4", "reason", "少件/漏发", "returnType", 1};
        assertTrue(refused(call(2, "POST", "/orders/ordersReturn", null, append(whole, "payment", 27.4))).contains("不能大于"));
        assertTrue(refused(call(2, "POST", "/orders/single/refund", null, "ordersId", 3, "orderGoodsIds", "3,4", "reason", "x", "payment", 1)).contains("退款商品"));
        int id = ok(call(2, "POST", "/orders/ordersReturn", null, append(whole, "payment", 27.3))).getIntValue("data");
        assertEquals("80", ok(call(2, "GET", "/orders/ordersInfo", null, "ordersId", 3)).getJSONObject("data").getString("statusCode"));
        assertEquals(1, ok(call(2, "GET", "/orders/refundOrdersList", null, "type", 1)).getJSONArray("data").size());
        assertTrue(refused(call(2, "GET", "/orders/delOrdersReturn", null, "id", id)).contains("处理中"));
        assertTrue(refused(call(1, "GET", "/orders/cancelOrdersReturn", null, "id", id)).contains("不存在"));

        ok(call(2, "GET", "/orders/cancelOrdersReturn", null, "id", id));
        JSONObject back = ok(call(2, "GET", "/orders/ordersInfo", null, "ordersId", 3)).getJSONObject("data");
        assertEquals("40", back.getString("statusCode"));
        assertEquals(0, back.getJSONArray("goodsList").getJSONObject(0).getIntValue("singleItemRefund"));
        assertEquals(0, ok(call(2, "GET", "/orders/refundOrdersList", null, "type", 1)).getJSONArray("data").size());
        ok(call(2, "GET", "/orders/delOrdersReturn", null, "id", id));
    }

    static Object[] append(Object[] params, Object... more) {
        Object[] all = new Object[params.length + more.length];
        System.arraycopy(params, 0, all, 0, params.length);
        System.arraycopy(more, 0, all, params.length, more.length);
        return all;
    }
}
