/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Partner and staff roles: agent, supplier and store applications (kept), the team leader's profit
 * and the refunds he reviews, and the courier's order hall. A team leader (user isChief) leads the
 * pick-up points whose courierId is his; a courier (user courierId > 0) delivers their orders.
 * An order belongs to its pick-up point, or for a delivery to the point nearest to its address.
 * The leader reviews the buyers' refunds (the orders part's "refunds") and may open the orders of
 * his points (the order detail endpoint is extended for him). Settings and the applications live
 * under "partners" in the state; a hall order's delivery state is kept on the order (distStatus 10
 * waiting, 20 taken, 30 picked up, 40 delivered; distCourierId the courier who took it).
 */
public class PartnerEndpoints {
    /** A refund the leader refused (the orders part's refund states are 1 pending, 2 refunded, 3 cancelled). */
    public static final int REFUND_REFUSED = 4;

    public static void register(ShopServer server) {
        server.on("POST", "/join/agency", call -> apply(server, call, "agencies", "name", "phone",
                "age", "area", "distFlag", "reason", "storeFlag"));
        server.on("POST", "/join/supplier", call -> apply(server, call, "suppliers", "name", "phone",
                "category", "images", "price", "spec", "video"));
        server.on("POST", "/join/point", call -> apply(server, call, "leagues", "leagueName", "leaguePhone",
                "leagueArea", "leagueEmail"));
        server.on("GET", "/ggzy/ggNewOrdersList", call -> profit(server, call));
        ShopServer.Endpoint buyers = server.endpoints.get("GET " + ShopServer.API + "/orders/ordersInfo");
        server.on("GET", "/orders/ordersInfo", call -> leadersOrder(server, call, buyers));
        server.on("GET", "/orders/single/headRefundList", call -> call.page(refunds(server, call)));
        server.on("GET", "/orders/single/headRefundOrdersGoodsInfo", call ->
                refundBean(server, leadersRefund(server, call)));
        server.on("GET", "/orders/single/updateRefundOrdesGoodsStatus", call -> decide(server, call));
        server.on("GET", "/orders/single/deleteHeadRefundOrders", call -> deleteReviewed(server, call));
        server.on("GET", "/orders/discOrdersList", call -> call.page(hall(server, call)));
        server.on("GET", "/orders/distOrdersInfo", call -> hallBean(server, hallOrder(server, call)));
        server.on("POST", "/orders/discOrdersTake", call -> move(server, call, 10, 20));
        server.on("POST", "/orders/discOrdersAckTake", call -> move(server, call, 20, 30));
        server.on("POST", "/orders/discOrdersAckSend", call -> move(server, call, 30, 40));
        server.on("GET", "/printPointSale/oneClickReceipt", call -> receivePoint(server, call));
    }

    static JSONObject partners(ShopServer server) {
        return server.state.getJSONObject("partners");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** An application kept with its user and time; the first two fields (name, phone) are required. */
    static Object apply(ShopServer server, ShopServer.Call call, String list, String name, String phone,
                        String... fields) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        if (call.param(name) == null) {
            throw new ShopServer.ApiError("500", "请填写姓名!");
        }
        if (call.param(phone) == null || !call.param(phone).matches("1\\d{10}")) {
            throw new ShopServer.ApiError("500", "请输入正确的手机号码");
        }
        JSONArray kept = partners(server).getJSONArray(list);
        JSONObject application = new JSONObject(true);
        application.put("id", kept.isEmpty() ? 1 : kept.getJSONObject(kept.size() - 1).getIntValue("id") + 1);
        application.put("userId", user.getIntValue("userId"));
        application.put(name, call.param(name));
        application.put(phone, call.param(phone));
        for (String field : fields) {
            application.put(field, call.params.getOrDefault(field, ""));
        }
        application.put("createTime", now());
        kept.add(application);
        return null;
    }

    /** The caller when a team leader, with the courierId of the points he leads. */
    static JSONObject leader(ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        if (!user.getBooleanValue("isChief") || user.getIntValue("courierId") <= 0) {
            throw new ShopServer.ApiError("500", "您还不是团长");
        }
        return user;
    }

    /** The caller when a courier. */
    static JSONObject courier(ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        if (user.getIntValue("courierId") <= 0) {
            throw new ShopServer.ApiError("500", "您还不是配送员");
        }
        return user;
    }

    /** The point an order belongs to: its pick-up point, or for a delivery the point nearest to its address. */
    static JSONObject pointOf(ShopServer server, JSONObject order) {
        JSONObject point = server.find("points", "id", order.get("pointId"));
        JSONObject address = order.getJSONObject("address");
        if (point == null && address != null) {
            for (Object item : server.state.getJSONArray("points")) {
                JSONObject candidate = (JSONObject) item;
                if (point == null || HomeEndpoints.distance(address.getDoubleValue("addressLat"), address.getDoubleValue("addressLng"), candidate)
                        < HomeEndpoints.distance(address.getDoubleValue("addressLat"), address.getDoubleValue("addressLng"), point)) {
                    point = candidate;
                }
            }
        }
        return point;
    }

    /** Whether the order belongs to one of the points of this courierId. */
    static boolean ofPoints(ShopServer server, JSONObject order, int courierId) {
        JSONObject point = pointOf(server, order);
        return point != null && point.getIntValue("courierId") == courierId;
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The order's goods lines as the screens read them, each with its price when bought. */
    static JSONArray lines(ShopServer server, JSONObject order) {
        JSONArray lines = new JSONArray();
        for (Object item : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) item;
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            JSONObject shown = new JSONObject(true);
            shown.put("goodsId", line.getIntValue("goodsId"));
            shown.put("ordersGoodsId", line.getIntValue("ordersGoodsId"));
            shown.put("goodsName", goods.getString("goodsName"));
            shown.put("goodsImg", goods.getString("goodsImg"));
            shown.put("goodsPrice", line.containsKey("goodsPrice") ? line.getDoubleValue("goodsPrice") : goods.getDoubleValue("goodsPrice"));
            shown.put("goodsNum", line.getIntValue("goodsNum"));
            lines.add(shown);
        }
        return lines;
    }

    static double total(JSONArray lines) {
        double total = 0;
        for (Object item : lines) {
            total += ((JSONObject) item).getDoubleValue("goodsPrice") * ((JSONObject) item).getIntValue("goodsNum");
        }
        return money(total);
    }

    /**
     * The leader's sold orders (paid, not cancelled or refunded) at his points made between
     * startTime and endTime (days, inclusive), newest first; his share is chiefRate of the goods.
     */
    static JSONObject profit(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = leader(call);
        String from = call.param("startTime"), to = call.param("endTime");
        double rate = partners(server).getDoubleValue("chiefRate");
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("orders")) {
            JSONObject order = (JSONObject) item;
            String created = order.getString("createTime");
            String day = created == null || created.length() < 10 ? "" : created.substring(0, 10);
            int status = order.getIntValue("status");
            if (!ofPoints(server, order, user.getIntValue("courierId")) || status < OrderEndpoints.PAID || status > OrderEndpoints.DONE
                    || (from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) {
                continue;
            }
            JSONArray goods = lines(server, order);
            double sum = 0;
            for (Object line : goods) {
                JSONObject shown = (JSONObject) line;
                double percentage = money(shown.getDoubleValue("goodsPrice") * shown.getIntValue("goodsNum") * rate);
                shown.put("percentage", percentage);
                sum += percentage;
            }
            JSONObject income = new JSONObject(true);
            income.put("ordersId", order.getIntValue("ordersId"));
            income.put("ordersNo", order.getString("ordersNo"));
            income.put("createTime", created);
            income.put("sumPercentage", String.valueOf(money(sum)));
            income.put("ordersGoods", goods);
            found.add(income);
        }
        found.sort(Comparator.comparing((Object o) -> String.valueOf(((JSONObject) o).getString("createTime"))).reversed());
        JSONObject answer = new JSONObject(true);
        answer.put("orderList", call.page(found));
        answer.put("url", partners(server).getString("rankingUrl"));
        return answer;
    }

    /** An order at the leader's points, for the leader; any other call goes to the buyer's own order detail. */
    static Object leadersOrder(ShopServer server, ShopServer.Call call, ShopServer.Endpoint buyers) throws ShopServer.ApiError {
        JSONObject user = call.user();
        JSONObject order = server.find("orders", "ordersId", call.param("ordersId"));
        if (user != null && user.getBooleanValue("isChief") && order != null && order.getIntValue("userId") != user.getIntValue("userId")
                && ofPoints(server, order, user.getIntValue("courierId"))) {
            return OrderEndpoints.view(server, order);
        }
        if (buyers == null) {
            throw new ShopServer.ApiError("500", "订单不存在");
        }
        return buyers.answer(call);
    }

    /** The leader's review of a refund: "0" waiting, "1" agreed, "2" refused. */
    static String review(JSONObject refund) {
        return refund.containsKey("refundAplStatus") ? refund.getString("refundAplStatus") : "0";
    }

    /** The buyers' refunds (not cancelled) on orders at the leader's points in one review state. */
    static JSONArray refunds(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = leader(call);
        if (call.param("courierId") != null && call.intParam("courierId", 0) != user.getIntValue("courierId")) {
            throw new ShopServer.ApiError("500", "无权查看");
        }
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("refunds")) {
            JSONObject refund = (JSONObject) item;
            JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
            if (order != null && ofPoints(server, order, user.getIntValue("courierId")) && !refund.getBooleanValue("headDeleted")
                    && refund.getIntValue("statusCode") != OrderEndpoints.REFUND_CANCELLED
                    && String.valueOf(call.intParam("refundAplStatus", 0)).equals(review(refund))) {
                found.add(refundBean(server, refund));
            }
        }
        return found;
    }

    /** The refund of an order goods (ordersGoodsId) on an order at the leader's points. */
    static JSONObject leadersRefund(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = leader(call);
        JSONObject found = null;
        for (Object item : server.state.getJSONArray("refunds")) {
            JSONObject refund = (JSONObject) item;
            JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
            if (refund.getJSONArray("orderGoodsIds").contains(call.intParam("ordersGoodsId", -1)) && order != null
                    && ofPoints(server, order, user.getIntValue("courierId")) && refund.getIntValue("statusCode") != OrderEndpoints.REFUND_CANCELLED) {
                found = refund;
            }
        }
        if (found == null) {
            throw new ShopServer.ApiError("500", "售后单不存在");
        }
        return found;
    }

    /** A refund as the leader's screens read it: its first goods, the buyer, the paid and asked amounts. */
    static JSONObject refundBean(ShopServer server, JSONObject refund) {
        JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
        JSONObject buyer = server.find("users", "userId", order.get("userId"));
        int first = refund.getJSONArray("orderGoodsIds").getIntValue(0);
        JSONObject line = null;
        for (Object item : lines(server, order)) {
            if (((JSONObject) item).getIntValue("ordersGoodsId") == first) {
                line = (JSONObject) item;
            }
        }
        JSONObject bean = new JSONObject(true);
        bean.put("ordersGoodsId", first);
        bean.put("ordersId", String.valueOf(order.getIntValue("ordersId")));
        bean.put("orderNo", order.getString("ordersNo"));
        bean.put("goodsName", line.getString("goodsName"));
        bean.put("goodsImg", line.getString("goodsImg"));
        bean.put("goodsPrice", line.getDoubleValue("goodsPrice"));
        bean.put("goodsNum", line.getIntValue("goodsNum"));
        bean.put("payPrice", String.valueOf(refund.getDoubleValue("payMoney")));
        bean.put("payment", refund.getDoubleValue("payment"));
        bean.put("money", refund.getDoubleValue("payment"));
        bean.put("phonenumber", refund.getString("phonenumber") != null ? refund.getString("phonenumber") : buyer.getString("phone"));
        bean.put("userName", buyer.getString("nickName"));
        bean.put("createTime", refund.getString("createTime"));
        bean.put("returnType", refund.getIntValue("returnType"));
        bean.put("reason", refund.getString("reason"));
        bean.put("description", refund.getString("description"));
        bean.put("photo", refund.getString("photo"));
        bean.put("refundAplStatus", review(refund));
        return bean;
    }

    /**
     * Agrees (1: the buyer is refunded) or refuses (2: the goods may be asked for again) a refund
     * that waits for the leader's review.
     */
    static Object decide(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject refund = leadersRefund(server, call);
        int decision = call.intParam("refundAplStatus", 0);
        if (decision != 1 && decision != 2) {
            throw new ShopServer.ApiError("500", "审核状态错误");
        }
        if (!"0".equals(review(refund)) || refund.getIntValue("statusCode") != OrderEndpoints.REFUND_PENDING) {
            throw new ShopServer.ApiError("500", "该售后单已审核");
        }
        JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
        refund.put("refundAplStatus", String.valueOf(decision));
        refund.put("statusCode", decision == 1 ? OrderEndpoints.REFUND_DONE : REFUND_REFUSED);
        refund.put("updateTime", now());
        if (decision == 2) {
            for (Object item : order.getJSONArray("goods")) {
                JSONObject line = (JSONObject) item;
                if (refund.getJSONArray("orderGoodsIds").contains(line.getIntValue("ordersGoodsId"))) {
                    line.put("refunding", 0);
                }
            }
        }
        if (refund.getBooleanValue("whole")) {
            order.put("status", decision == 1 ? OrderEndpoints.REFUNDED : refund.getIntValue("statusBefore"));
        }
        return null;
    }

    /** Takes a reviewed refund out of the leader's lists; the buyer's record stays. */
    static Object deleteReviewed(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject refund = leadersRefund(server, call);
        if ("0".equals(review(refund))) {
            throw new ShopServer.ApiError("500", "待审核的售后单不能删除");
        }
        refund.put("headDeleted", true);
        return null;
    }

    static int distStatus(JSONObject order) {
        return order.containsKey("distStatus") ? order.getIntValue("distStatus") : 10;
    }

    /** Whether a delivery order at the courier's points, paid or on its way, waits for a courier or is his and not yet delivered. */
    static boolean inHall(ShopServer server, JSONObject order, int courierId) {
        int taker = order.getIntValue("distCourierId");
        int status = order.getIntValue("status");
        return "10".equals(order.getString("distType")) && (status == OrderEndpoints.PAID || status == OrderEndpoints.SHIPPED)
                && ofPoints(server, order, courierId) && (taker == 0 || taker == courierId) && distStatus(order) < 40;
    }

    /** The hall (the app asks for status 2): the orders the courier can take or has taken, oldest first. */
    static JSONArray hall(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        int courierId = courier(call).getIntValue("courierId");
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("orders")) {
            if (inHall(server, (JSONObject) item, courierId)) {
                found.add(hallBean(server, (JSONObject) item));
            }
        }
        return found;
    }

    /** The hall order asked for by ordersNo. */
    static JSONObject hallOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        int courierId = courier(call).getIntValue("courierId");
        JSONObject order = server.find("orders", "ordersNo", call.param("ordersNo"));
        if (order == null || !inHall(server, order, courierId)) {
            throw new ShopServer.ApiError("500", "订单不存在");
        }
        return order;
    }

    /** An order as the hall reads it: status 2 to pick up, 3 to deliver; the buyer, the address, the goods. */
    static JSONObject hallBean(ShopServer server, JSONObject order) {
        JSONObject buyer = server.find("users", "userId", order.get("userId"));
        JSONObject address = order.getJSONObject("address");
        JSONArray goods = lines(server, order);
        double fee = partners(server).getDoubleValue("courierFee");
        JSONObject send = new JSONObject(true);
        send.put("consignee", address != null ? address.getString("consignee") : buyer.getString("nickName"));
        send.put("phoneNumber", address != null ? address.getString("addressPhone") : buyer.getString("phone"));
        if (address != null) {
            send.put("addressName", address.getString("addressName"));
            send.put("addressHouse", address.getString("addressHouse"));
            send.put("lat", address.getDoubleValue("addressLat"));
            send.put("lng", address.getDoubleValue("addressLng"));
        }
        JSONObject bean = new JSONObject(true);
        bean.put("ordersId", order.getIntValue("ordersId"));
        bean.put("ordersNo", order.getString("ordersNo"));
        bean.put("createTime", order.getString("createTime"));
        // a string: the scanner's path reads it into a String field, and the app's JSON layer turns numbers into "30.0"
        bean.put("distStatus", String.valueOf(distStatus(order)));
        bean.put("status", distStatus(order) == 30 ? 3 : 2);
        bean.put("distType", order.getString("distType"));
        bean.put("nickName", buyer.getString("nickName"));
        bean.put("avatar", buyer.getString("avatar"));
        bean.put("sendAddress", send);
        bean.put("ordersGoodsList", goods);
        bean.put("totalPrice", order.containsKey("payPrice") ? order.getDoubleValue("payPrice") : total(goods));
        bean.put("distPrice", order.getDoubleValue("distPrice"));
        bean.put("percentage", fee);
        bean.put("remark", order.getString("remark"));
        return bean;
    }

    /**
     * Moves a hall order from one delivery state to the next; taking it makes it the courier's,
     * picking it up puts the buyer's order on its way, delivering it makes it received.
     */
    static Object move(ShopServer server, ShopServer.Call call, int from, int to) throws ShopServer.ApiError {
        int courierId = courier(call).getIntValue("courierId");
        JSONObject order = hallOrder(server, call);
        int status = distStatus(order);
        if (status != from) {
            throw new ShopServer.ApiError("500", status < from ? "请先接单取货" : "订单状态已变更");
        }
        order.put("distStatus", to);
        order.put("distCourierId", courierId);
        if (to == 30) {
            order.put("status", OrderEndpoints.SHIPPED);
            order.put("shipTime", now());
        } else if (to == 40) {
            order.put("status", OrderEndpoints.RECEIVED);
            order.put("distTime", now());
            order.put("receiver", order.getJSONObject("address") != null ? order.getJSONObject("address").getString("consignee")
                    : server.find("users", "userId", order.get("userId")).getString("nickName"));
        }
        return null;
    }

    /** A point's QR code: the courier picks up at once every hall order of that point he can take. */
    static Object receivePoint(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        int courierId = courier(call).getIntValue("courierId");
        JSONObject point = server.find("points", "id", call.param("pointId"));
        if (point == null || point.getIntValue("courierId") != courierId) {
            throw new ShopServer.ApiError("500", "不是您的自提点");
        }
        int count = 0;
        for (Object item : server.state.getJSONArray("orders")) {
            JSONObject order = (JSONObject) item;
            if (inHall(server, order, courierId) && point == pointOf(server, order) && distStatus(order) < 30) {
                order.put("distStatus", 30);
                order.put("distCourierId", courierId);
                order.put("status", OrderEndpoints.SHIPPED);
                order.put("shipTime", now());
                count++;
            }
        }
        if (count == 0) {
            throw new ShopServer.ApiError("500", "暂无可收取的订单");
        }
        return count;
    }
}
