/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Buying: the cart, pick-up points, addresses, quotes, orders made, payment parameters, the result.
 * Prices are the goods' groupPrice; the fees, the full-reduction rules, the give offer (a gift for
 * a small extra sum) and the share offer (a sum off for sharing to Moments) come from "buying" in
 * the state. An order made here starts unpaid (status 10) unless it costs nothing.
 */
public class CartEndpoints {
    public static final int UNPAID = 10, PAID = 20;

    public static void register(ShopServer server) {
        server.on("GET", "/user/cartList", call -> cart(server, call.user()));
        server.on("POST", "/user/cartEdit", call -> editCart(server, call));
        server.on("POST", "/user/cartDel", call -> deleteCart(server, call));
        server.on("GET", "/orders/beforeCartOrdersInfo", call -> giveInfo(server, call));
        server.on("GET", "/orders/cartOrdersInfo", call -> quote(server, cartGoods(server, call.requireUser(), call.param("cartIds")), call));
        server.on("GET", "/orders/goodsOrdersInfo", call -> { call.requireUser(); return quote(server, oneGoods(server, call), call); });
        server.on("POST", "/orders/cartOrdersAdd", call -> addCartOrder(server, call));
        server.on("POST", "/orders/goodsOrdersAdd", call -> addGoodsOrder(server, call));
        server.on("GET", "/orders/pointList", call -> call.page(points(server, call)));
        server.on("GET", "/user/addressList", call -> addresses(server, call.requireUser()));
        server.on("POST", "/user/addressEdit", call -> editAddress(server, call));
        server.on("POST", "/user/addressDel", call -> deleteAddress(server, call));
        server.on("GET", "/pay/wxpayAppPay", call -> wechatPay(server, call));
        server.on("GET", "/pay/alipayAppPay", call -> alipay(server, call));
        server.on("POST", "/pay/notify", call -> paid(server, call.param("ordersNo"), call.param("payType")));
        server.on("GET", "/user/cityList", call -> cities(server, call.intParam("level", 2)));
        server.on("GET", "/gift/times", call -> drawInfo(server, call));
        server.on("POST", "/gift/end", call -> endDraw(server, call));
    }

    static JSONObject buying(ShopServer server) {
        return server.state.getJSONObject("buying");
    }

    static double money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- cart ----

    /** The user's cart lines, each as the goods with its cartId and goodsNum; islose when the goods is gone or off the shelf. */
    static JSONArray cart(ShopServer server, JSONObject user) {
        JSONArray lines = new JSONArray();
        if (user == null) {
            return lines;
        }
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject line = (JSONObject) item;
            if (line.getIntValue("userId") == user.getIntValue("userId")) {
                lines.add(cartLine(server, line));
            }
        }
        return lines;
    }

    static JSONObject cartLine(ShopServer server, JSONObject line) {
        JSONObject found = server.find("goods", "goodsId", line.get("goodsId"));
        JSONObject goods = found == null ? new JSONObject() : (JSONObject) found.clone();
        goods.put("goodsId", line.getIntValue("goodsId"));
        goods.put("cartId", line.getIntValue("cartId"));
        goods.put("goodsNum", line.getIntValue("goodsNum"));
        goods.put("attributes", goods.getString("attributesName"));
        goods.put("islose", found == null || found.getBooleanValue("offShelf"));
        return goods;
    }

    static JSONObject ownLine(ShopServer server, JSONObject user, Object cartId) throws ShopServer.ApiError {
        JSONObject line = server.find("carts", "cartId", cartId);
        if (line == null || line.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "购物车商品不存在");
        }
        return line;
    }

    static JSONObject cartCount(ShopServer server, JSONObject user) {
        JSONObject answer = new JSONObject();
        answer.put("goodsNum", UserEndpoints.cartCount(server, user));
        return answer;
    }

    /** Sets a line's quantity: at least 1, within stock and the goods' limit. */
    static JSONObject editCart(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject line = ownLine(server, user, call.param("cartId"));
        int num = call.intParam("num", 0);
        JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
        if (num < 1) {
            throw new ShopServer.ApiError("500", "数量不能小于1");
        }
        if (goods == null || num > goods.getIntValue("keepNum")) {
            throw new ShopServer.ApiError("500", "库存不足");
        }
        if (goods.getIntValue("limitNum") > 0 && num > goods.getIntValue("limitNum")) {
            throw new ShopServer.ApiError("500", "该商品限购" + goods.getIntValue("limitNum") + "件");
        }
        line.put("goodsNum", num);
        return cartCount(server, user);
    }

    /** Removes the user's lines named in cartIds ("3,5"). */
    static JSONObject deleteCart(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        List<JSONObject> lines = new ArrayList<>();
        for (String id : split(call.param("cartIds"))) {
            lines.add(ownLine(server, user, id));
        }
        if (lines.isEmpty()) {
            throw new ShopServer.ApiError("500", "请选择商品");
        }
        server.state.getJSONArray("carts").removeAll(lines);
        return cartCount(server, user);
    }

    static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    /** The user's lines named in cartIds, as goods lines of an order. */
    static List<JSONObject> cartGoods(ShopServer server, JSONObject user, String cartIds) throws ShopServer.ApiError {
        List<JSONObject> lines = new ArrayList<>();
        for (String id : split(cartIds)) {
            JSONObject line = ownLine(server, user, id);
            lines.add(orderLine(server, line.getIntValue("goodsId"), line.getIntValue("goodsNum"), line.getIntValue("cartId")));
        }
        if (lines.isEmpty()) {
            throw new ShopServer.ApiError("500", "请选择商品");
        }
        return lines;
    }

    static List<JSONObject> oneGoods(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject goods = server.find("goods", "goodsId", call.param("goodsId"));
        if (goods == null) {
            throw new ShopServer.ApiError("500", "商品不存在");
        }
        boolean free = "20".equals(call.param("ordersType"));
        if (free != "20".equals(goods.getString("goodsType"))) {
            throw new ShopServer.ApiError("500", free ? "该商品不支持免费领取" : "该商品需分享免费领取");
        }
        List<JSONObject> lines = new ArrayList<>();
        lines.add(orderLine(server, goods.getIntValue("goodsId"), Math.max(1, call.intParam("goodsNum", 1)), 0));
        return lines;
    }

    /** One goods line of a quote or order: the goods' name, picture, price and sales now, and the quantity. */
    static JSONObject orderLine(ShopServer server, int goodsId, int num, int cartId) throws ShopServer.ApiError {
        JSONObject goods = server.find("goods", "goodsId", goodsId);
        if (goods == null || goods.getBooleanValue("offShelf")) {
            throw new ShopServer.ApiError("500", "商品已失效");
        }
        JSONObject line = new JSONObject(true);
        line.put("goodsId", goodsId);
        line.put("goodsNum", num);
        line.put("cartId", cartId);
        line.put("goodsName", goods.getString("goodsName"));
        line.put("goodsImg", goods.getString("goodsImg"));
        line.put("attributes", goods.getString("attributesName"));
        line.put("goodsPrice", goods.getDoubleValue("groupPrice"));
        line.put("groupPrice", goods.getDoubleValue("groupPrice"));
        line.put("saleNum", goods.getIntValue("saleNum"));
        line.put("goodsType", goods.getString("goodsType"));
        return line;
    }

    // ---- checkout offers and quotes ----

    /** Before checkout: whether the give offer and the share offer apply to this cart's total. */
    static JSONObject giveInfo(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        double total = total(cartGoods(server, user, call.param("cartIds")));
        JSONObject give = buying(server).getJSONObject("giveOffer");
        JSONObject share = buying(server).getJSONObject("shareOffer");
        JSONObject gift = server.find("goods", "goodsId", give.get("giftGoodsId"));
        JSONObject info = new JSONObject(true);
        boolean giveOpen = gift != null && total >= give.getDoubleValue("minTotal");
        info.put("open", giveOpen ? 1 : 0);
        info.put("money", give.getString("money"));
        info.put("text", giveOpen ? give.getString("text").replace("{gift}", gift.getString("goodsName")) : "");
        boolean shareOpen = total >= share.getDoubleValue("minTotal");
        info.put("sendOilOpen", shareOpen ? 1 : 0);
        info.put("oilText", share.getString("oilText"));
        info.put("oilMoney", share.getString("oilMoney"));
        info.put("shareTitle", share.getString("shareTitle"));
        info.put("shareContext", share.getString("shareContext"));
        info.put("shareImg", share.getString("shareImg"));
        info.put("shareUrl", share.getString("shareUrl"));
        return info;
    }

    static double total(List<JSONObject> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject line : lines) {
            total = total.add(BigDecimal.valueOf(line.getDoubleValue("goodsPrice")).multiply(BigDecimal.valueOf(line.getIntValue("goodsNum"))));
        }
        return money(total);
    }

    /**
     * The prices of an order of these lines: goods total, fee (pick-up service fee or delivery fee,
     * none from freeOver on), the give offer's extra sum when taken (bsJudge 1), the best
     * full-reduction rule plus the share offer's sum when shared (shareStatus 1), and what is left
     * to pay. A share-for-free order (ordersType 20) costs nothing.
     */
    static JSONObject prices(ShopServer server, List<JSONObject> lines, String distType, int bsJudge, int shareStatus, boolean free) {
        JSONObject rules = buying(server);
        JSONObject fees = rules.getJSONObject("fees");
        double total = total(lines);
        JSONObject prices = new JSONObject(true);
        prices.put("totalPrice", total);
        JSONArray favorables = new JSONArray();
        JSONArray gifts = new JSONArray();
        if (free) {
            prices.put("distPrice", 0.0);
            prices.put("exchangePrice", 0.0);
            prices.put("reducePrice", total);
            prices.put("payPrice", 0.0);
        } else {
            double fee = total >= fees.getDoubleValue("freeOver") ? 0
                    : "10".equals(distType) ? fees.getDoubleValue("distPrice") : fees.getDoubleValue("pickPrice");
            JSONObject give = rules.getJSONObject("giveOffer");
            JSONObject gift = server.find("goods", "goodsId", give.get("giftGoodsId"));
            double exchange = 0;
            if (bsJudge == 1 && gift != null && total >= give.getDoubleValue("minTotal")) {
                exchange = give.getDoubleValue("money");
                JSONObject giftLine = new JSONObject(true);
                giftLine.put("giftId", gift.getIntValue("goodsId"));
                giftLine.put("giftNum", give.getIntValue("giftNum"));
                giftLine.put("goodsName", gift.getString("goodsName"));
                giftLine.put("goodsImg", gift.getString("goodsImg"));
                gifts.add(giftLine);
            }
            BigDecimal reduce = BigDecimal.ZERO;
            JSONObject best = null;
            for (Object item : rules.getJSONArray("favorables")) {
                JSONObject rule = (JSONObject) item;
                if (total >= rule.getDoubleValue("fullPrice") && (best == null || rule.getDoubleValue("reducePrice") > best.getDoubleValue("reducePrice"))) {
                    best = rule;
                }
            }
            if (best != null) {
                favorables.add(best);
                reduce = reduce.add(BigDecimal.valueOf(best.getDoubleValue("reducePrice")));
            }
            JSONObject share = rules.getJSONObject("shareOffer");
            if (shareStatus == 1 && total >= share.getDoubleValue("minTotal")) {
                reduce = reduce.add(new BigDecimal(share.getString("oilMoney")));
            }
            BigDecimal pay = BigDecimal.valueOf(total).add(BigDecimal.valueOf(fee)).add(BigDecimal.valueOf(exchange)).subtract(reduce);
            prices.put("distPrice", money(BigDecimal.valueOf(fee)));
            prices.put("exchangePrice", money(BigDecimal.valueOf(exchange)));
            prices.put("reducePrice", money(reduce));
            prices.put("payPrice", money(pay.max(BigDecimal.ZERO)));
        }
        prices.put("favorableDTOS", favorables);
        prices.put("giftList", gifts);
        return prices;
    }

    /** A quote: the lines, their prices, the pick-up point nearest to the caller and the delivery time. */
    static JSONObject quote(ShopServer server, List<JSONObject> lines, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject quote = new JSONObject(true);
        quote.put("goodsList", lines);
        quote.putAll(prices(server, lines, call.param("distType"), call.intParam("bsJudge", 0), call.intParam("shareStatus", 0),
                "20".equals(call.param("ordersType"))));
        quote.put("ordersType", "20".equals(call.param("ordersType")) ? "20" : "10");
        quote.put("distType", call.param("distType"));
        quote.put("distTime", buying(server).getJSONObject("fees").getString("distMinutes"));
        quote.put("point", HomeEndpoints.point(server, call));
        return quote;
    }

    // ---- orders made ----

    static JSONObject addCartOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject body = call.body == null || call.body.isEmpty() ? new JSONObject() : JSON.parseObject(call.body);
        List<JSONObject> lines = cartGoods(server, user, body.getString("cartIds"));
        JSONObject order = newOrder(server, user, lines, body.getString("distType"), body.getIntValue("bsJudge"),
                body.getIntValue("shareStatus"), false, body);
        // what was ordered leaves the cart
        Iterator<Object> carts = server.state.getJSONArray("carts").iterator();
        while (carts.hasNext()) {
            JSONObject line = (JSONObject) carts.next();
            if (line.getIntValue("userId") == user.getIntValue("userId") && split(body.getString("cartIds")).contains(line.getString("cartId"))) {
                carts.remove();
            }
        }
        return OrderEndpoints.view(server, order);
    }

    static JSONObject addGoodsOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        List<JSONObject> lines = oneGoods(server, call);
        JSONObject form = new JSONObject(new java.util.LinkedHashMap<>(call.params));
        boolean free = "20".equals(call.param("ordersType"));
        if (free) {
            for (Object item : server.state.getJSONArray("orders")) {
                JSONObject other = (JSONObject) item;
                if (other.getIntValue("userId") == user.getIntValue("userId") && "20".equals(other.getString("ordersType"))
                        && other.getIntValue("status") < 60 && other.getJSONArray("goods").getJSONObject(0).getIntValue("goodsId") == lines.get(0).getIntValue("goodsId")) {
                    throw new ShopServer.ApiError("500", "您已领取过该商品");
                }
            }
        }
        JSONObject order = newOrder(server, user, lines, call.param("distType"), 0, 0, free, form);
        return OrderEndpoints.view(server, order);
    }

    /**
     * Checks the way the goods reach the user and the stock, takes the goods out of stock and keeps
     * the order with its prices computed here (the app's own sums are not trusted).
     */
    static JSONObject newOrder(ShopServer server, JSONObject user, List<JSONObject> lines, String distType, int bsJudge,
                               int shareStatus, boolean free, JSONObject form) throws ShopServer.ApiError {
        JSONObject order = new JSONObject(true);
        if ("20".equals(distType)) {
            JSONObject point = server.find("points", "id", form.get("pointId"));
            if (point == null) {
                throw new ShopServer.ApiError("500", "请选择门店");
            }
            String phone = form.getString("pickPhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ShopServer.ApiError("500", "请输入正确手机号");
            }
            order.put("pointId", point.getIntValue("id"));
            order.put("pickPhone", phone);
        } else if ("10".equals(distType)) {
            JSONObject address = server.find("addresses", "addressId", form.get("addressId"));
            if (address == null || address.getIntValue("userId") != user.getIntValue("userId")) {
                throw new ShopServer.ApiError("500", "请选择收货地址");
            }
            order.put("address", address.clone());
        } else {
            throw new ShopServer.ApiError("500", "请选择配送方式");
        }
        for (JSONObject line : lines) {
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            if (line.getIntValue("goodsNum") > goods.getIntValue("keepNum")) {
                throw new ShopServer.ApiError("500", goods.getString("goodsName") + "库存不足");
            }
        }
        int ordersId = server.nextId("orders", "ordersId");
        int lineId = 0;
        for (Object item : server.state.getJSONArray("orders")) {
            for (Object line : ((JSONObject) item).getJSONArray("goods")) {
                lineId = Math.max(lineId, ((JSONObject) line).getIntValue("ordersGoodsId"));
            }
        }
        JSONArray goodsLines = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            goods.put("keepNum", goods.getIntValue("keepNum") - line.getIntValue("goodsNum"));
            goods.put("saleNum", goods.getIntValue("saleNum") + line.getIntValue("goodsNum"));
            JSONObject kept = new JSONObject(true);
            kept.put("goodsId", line.getIntValue("goodsId"));
            kept.put("goodsNum", line.getIntValue("goodsNum"));
            kept.put("ordersGoodsId", ++lineId);
            kept.put("goodsPrice", line.getDoubleValue("goodsPrice"));
            goodsLines.add(kept);
        }
        JSONObject prices = prices(server, lines, distType, bsJudge, shareStatus, free);
        order.put("ordersId", ordersId);
        order.put("ordersNo", String.format("SO%07d", ordersId));
        order.put("userId", user.getIntValue("userId"));
        order.put("goods", goodsLines);
        order.put("giftList", prices.remove("giftList"));
        prices.remove("favorableDTOS");
        order.putAll(prices);
        order.put("status", prices.getDoubleValue("payPrice") > 0 ? UNPAID : PAID);
        order.put("ordersType", free ? "20" : "10");
        order.put("distType", distType);
        order.put("remark", form.getString("remark"));
        order.put("createTime", now());
        order.put("payOutTime", System.currentTimeMillis() + buying(server).getLongValue("payMinutes") * 60_000);
        if (!free && order.getIntValue("status") == PAID) {
            order.put("payType", "无需支付");
        }
        server.state.getJSONArray("orders").add(order);
        return order;
    }

    // ---- pick-up points and addresses ----

    /** Pick-up points whose name or address holds the search text, nearest to the caller first. */
    static JSONArray points(ShopServer server, ShopServer.Call call) {
        String search = call.param("search");
        double lat = call.doubleParam("lat", Double.NaN), lng = call.doubleParam("lng", Double.NaN);
        List<JSONObject> found = new ArrayList<>();
        for (Object item : server.state.getJSONArray("points")) {
            JSONObject point = (JSONObject) item;
            if (search == null || (point.getString("pointName") + point.getString("address")).contains(search)) {
                JSONObject answer = (JSONObject) point.clone();
                if (!Double.isNaN(lat)) {
                    double metres = HomeEndpoints.distance(lat, lng, point);
                    answer.put("distance", Math.round(metres));
                    answer.put("distanceName", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                }
                found.add(answer);
            }
        }
        found.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        return new JSONArray(new ArrayList<>(found));
    }

    /** The user's addresses, the default one first; isuse when a pick-up point lies within the delivery radius. */
    static JSONArray addresses(ShopServer server, JSONObject user) {
        List<JSONObject> found = new ArrayList<>();
        double radius = buying(server).getJSONObject("fees").getDoubleValue("deliveryMetres");
        for (Object item : server.state.getJSONArray("addresses")) {
            JSONObject address = (JSONObject) item;
            if (address.getIntValue("userId") == user.getIntValue("userId")) {
                boolean near = false;
                for (Object point : server.state.getJSONArray("points")) {
                    near |= HomeEndpoints.distance(address.getDoubleValue("addressLat"), address.getDoubleValue("addressLng"), (JSONObject) point) <= radius;
                }
                address.put("isuse", near);
                found.add(address);
            }
        }
        found.sort((a, b) -> Integer.compare("20".equals(b.getString("status")) ? 1 : 0, "20".equals(a.getString("status")) ? 1 : 0));
        return new JSONArray(new ArrayList<>(found));
    }

    static final String[] addressFields = {"consignee", "sex", "addressName", "addressPhone", "addressInfo", "addressHouse", "status", "addressMark"};

    /** Adds an address, or changes the user's address named by addressId; status 20 makes it the default. */
    static Object editAddress(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        if (call.param("consignee") == null || call.param("addressName") == null) {
            throw new ShopServer.ApiError("500", "请填写完整的地址信息");
        }
        if (call.param("addressPhone") == null || !call.param("addressPhone").matches("1\\d{10}")) {
            throw new ShopServer.ApiError("500", "请输入正确的手机号");
        }
        JSONObject address;
        if (call.param("addressId") != null) {
            address = server.find("addresses", "addressId", call.param("addressId"));
            if (address == null || address.getIntValue("userId") != user.getIntValue("userId")) {
                throw new ShopServer.ApiError("500", "地址不存在");
            }
        } else {
            address = new JSONObject(true);
            address.put("userId", user.getIntValue("userId"));
            address.put("addressId", server.nextId("addresses", "addressId"));
            server.state.getJSONArray("addresses").add(address);
        }
        for (String field : addressFields) {
            address.put(field, call.param(field));
        }
        address.put("addressMark", call.intParam("addressMark", 0));
        address.put("addressLat", call.doubleParam("addressLat", 0));
        address.put("addressLng", call.doubleParam("addressLng", 0));
        if ("20".equals(address.getString("status"))) {
            for (Object item : server.state.getJSONArray("addresses")) {
                JSONObject other = (JSONObject) item;
                if (other != address && other.getIntValue("userId") == user.getIntValue("userId")) {
                    other.put("status", "10");
                }
            }
        }
        return address.getIntValue("addressId");
    }

    static Object deleteAddress(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject address = server.find("addresses", "addressId", call.param("addressId"));
        if (address == null || address.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "地址不存在");
        }
        server.state.getJSONArray("addresses").remove(address);
        return null;
    }

    /** The city picker's groups: the hot cities first, then the cities of each initial letter in A-Z order. */
    static JSONArray cities(ShopServer server, int level) {
        JSONArray hot = new JSONArray();
        java.util.TreeMap<String, JSONArray> byLetter = new java.util.TreeMap<>();
        for (Object item : server.state.getJSONArray("cities")) {
            JSONObject city = (JSONObject) item;
            if (city.getIntValue("level") != level) {
                continue;
            }
            JSONObject area = new JSONObject(true);
            area.put("name", city.getString("name"));
            area.put("first", city.getString("first"));
            if (city.getBooleanValue("hot")) {
                hot.add(area.clone()); // a copy: one object twice in an answer would be written as a reference
            }
            byLetter.computeIfAbsent(city.getString("first"), letter -> new JSONArray()).add(area);
        }
        JSONArray groups = new JSONArray();
        groups.add(new JSONObject().fluentPut("citys", hot));
        for (JSONArray cities : byLetter.values()) {
            groups.add(new JSONObject().fluentPut("citys", cities));
        }
        return groups;
    }

    // ---- payment ----

    /** The user's unpaid order by number; an order past its time to pay is closed (status 70). */
    static JSONObject payable(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = server.find("orders", "ordersNo", call.param("ordersNo"));
        if (order == null || order.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "订单不存在");
        }
        OrderEndpoints.expire(server, order);
        if (order.getIntValue("status") != UNPAID) {
            throw new ShopServer.ApiError("500", "订单状态已变更，无需支付");
        }
        // With real WeChat Pay, the prepay id comes back from WeChat's own order-placing call;
        // this stub builds it locally from the order number and a time-based suffix, and the
        // Alipay path reuses it as out_trade_no.
        order.put("prepayId", "prepay" + order.getString("ordersNo") + "x" + System.nanoTime() % 100000);
        return order;
    }

    /** WeChat's app-pay parameters, as the JSON string the app hands to PayReq. */
    static String wechatPay(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = payable(server, call);
        JSONObject pay = new JSONObject(true);
        pay.put("appid", buying(server).getString("wechatAppId"));
        pay.put("partnerid", buying(server).getString("wechatPartnerId"));
        pay.put("prepayid", order.getString("prepayId"));
        pay.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        // WeChat Pay checks this sign as an MD5 or HMAC-SHA256 digest of the sorted key=value
        // pairs joined with the merchant's API key, but this stub uses the upper-cased hex of
        // String.hashCode over the JSON text, so WeChat would reject the parameters.
        pay.put("sign", Integer.toHexString(pay.toJSONString().hashCode()).toUpperCase());
        return pay.toJSONString();
    }

    /** Alipay's order-info string, as the app hands it to PayTask.payV2. */
    static String alipay(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = payable(server, call);
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.getString("prepayId"));
        biz.put("total_amount", String.format("%.2f", order.getDoubleValue("payPrice")));
        biz.put("subject", "订单" + order.getString("ordersNo"));
        String info = "app_id=" + buying(server).getString("alipayAppId") + "&biz_content=" + biz.toJSONString()
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2";
        // For sign_type RSA2, Alipay expects a Base64 SHA256withRSA signature over the sorted,
        // URL-encoded parameters, and the required timestamp and version parameters as well; this
        // stub sends neither of those two and signs with the hex of String.hashCode.
        return info + "&sign=" + Integer.toHexString(info.hashCode());
    }

    /**
     * The payment service's notice that an order was paid (what WeChat or Alipay send to the shop's
     * backend): only an unpaid order that was given pay parameters becomes paid (status 20).
     */
    public static JSONObject paid(ShopServer server, String ordersNo, String payType) throws ShopServer.ApiError {
        // Real WeChat Pay and Alipay payment notices come with the service's own signed fields,
        // which the receiver verifies; this stub takes only ordersNo and payType as plain
        // parameters and checks no signature.
        synchronized (server) {
            JSONObject order = server.find("orders", "ordersNo", ordersNo);
            if (order == null || order.getIntValue("status") != UNPAID || order.getString("prepayId") == null) {
                throw new ShopServer.ApiError("500", "订单不可支付");
            }
            order.put("status", PAID);
            order.put("payType", payType);
            order.put("payTime", now());
            return order;
        }
    }

    // ---- the post-order lottery ----

    static JSONObject ownOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = server.find("orders", "ordersId", call.param("ordersId"));
        if (order == null || order.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "订单不存在");
        }
        return order;
    }

    /** A paid order worth at least the lottery's minimum gives draws until they are given up. */
    static JSONObject drawInfo(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = ownOrder(server, call);
        JSONObject lottery = buying(server).getJSONObject("lottery");
        int status = order.getIntValue("status");
        boolean draw = status >= PAID && status <= 50 && !order.getBooleanValue("drawEnded")
                && order.getDoubleValue("payPrice") >= lottery.getDoubleValue("minPay");
        JSONObject info = new JSONObject(true);
        info.put("ordersId", order.getIntValue("ordersId"));
        info.put("isDraw", draw);
        info.put("isFree", false);
        info.put("drawTimes", draw ? lottery.getIntValue("times") : 0);
        info.put("drawUrl", lottery.getString("drawUrl") + "?ordersId=" + order.getIntValue("ordersId"));
        return info;
    }

    static Object endDraw(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        ownOrder(server, call).put("drawEnded", true);
        return null;
    }
}
