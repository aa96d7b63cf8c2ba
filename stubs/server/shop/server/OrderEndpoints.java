/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders after buying: lists by status, detail, cancel, receipt, delete, buy again, evaluations,
 * refunds. Statuses are the app's codes: 10 unpaid, 20 paid (to ship), 30 on its way, 40 received
 * (to evaluate), 50 done, 60 cancelled, 70 closed unpaid, 80 refunding, 90 refunded. A refund is
 * 1 pending, 2 refunded, 3 cancelled.
 */
public class OrderEndpoints {
    public static final int UNPAID = 10, PAID = 20, SHIPPED = 30, RECEIVED = 40, DONE = 50, CANCELLED = 60, CLOSED = 70,
            REFUNDING = 80, REFUNDED = 90;
    public static final int REFUND_PENDING = 1, REFUND_DONE = 2, REFUND_CANCELLED = 3;

    public static void register(ShopServer server) {
        server.on("GET", "/orders/ordersList", call -> call.page(orders(server, call.requireUser(), call.intParam("ordersIndex", 0))));
        server.on("GET", "/orders/ordersInfo", call -> view(server, ownOrder(server, call)));
        server.on("POST", "/orders/ordersCancel", call -> cancel(server, call));
        server.on("POST", "/orders/affirmTake", call -> affirmTake(server, call));
        server.on("POST", "/orders/ordersDel", call -> delete(server, call));
        server.on("POST", "/goods/addAgain", call -> addAgain(server, call));
        server.on("POST", "/orders/addEvaluate", call -> evaluate(server, call));
        server.on("GET", "/user/evaluateList", call -> call.page(myEvaluations(server, call.requireUser())));
        server.on("GET", "/user/evaluateDel", call -> deleteEvaluations(server, call));
        server.on("POST", "/orders/ordersReturn", call -> applyRefund(server, call, false));
        server.on("POST", "/orders/single/refund", call -> applyRefund(server, call, true));
        server.on("GET", "/orders/refundOrdersList", call -> call.page(refunds(server, call.requireUser(), call.intParam("type", 0))));
        server.on("POST", "/orders/queryReturnOrders", call -> refundDetail(server, call));
        server.on("GET", "/orders/cancelOrdersReturn", call -> cancelRefund(server, call));
        server.on("GET", "/orders/delOrdersReturn", call -> deleteRefund(server, call));
        // Shared with other parts of the shop: answered here only when no earlier group answers them.
        if (!server.endpoints.containsKey("GET " + ShopServer.API + "/getConfig")) {
            server.on("GET", "/getConfig", call -> server.state.getJSONObject("configKeys").get(call.param("configKey")));
        }
    }

    static JSONObject ownOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = server.find("orders", "ordersId", call.param("ordersId"));
        if (order == null || order.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "订单不存在");
        }
        expire(server, order);
        return order;
    }

    /** An unpaid order past its time to pay is closed and its goods go back to stock. */
    static void expire(ShopServer server, JSONObject order) {
        if (order.getIntValue("status") == UNPAID && order.getLongValue("payOutTime") > 0
                && order.getLongValue("payOutTime") < System.currentTimeMillis()) {
            order.put("status", CLOSED);
            restock(server, order);
        }
    }

    static void restock(ShopServer server, JSONObject order) {
        for (Object item : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) item;
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            if (goods != null) {
                goods.put("keepNum", goods.getIntValue("keepNum") + line.getIntValue("goodsNum"));
                goods.put("saleNum", Math.max(0, goods.getIntValue("saleNum") - line.getIntValue("goodsNum")));
            }
        }
    }

    static String statusName(JSONObject order) {
        switch (order.getIntValue("status")) {
            case UNPAID: return "待付款";
            case PAID: return "待发货";
            case SHIPPED: return "20".equals(order.getString("distType")) ? "待取货" : "配送中";
            case RECEIVED: return "待评价";
            case DONE: return "交易成功";
            case CANCELLED: return "交易已取消";
            case CLOSED: return "支付超时";
            case REFUNDING: return "退单中";
            case REFUNDED: return "已退单";
            default: return "退单失败";
        }
    }

    /** An order as the app reads it (OrderBean): status code and name, goods with their names and pictures, point or address. */
    static JSONObject view(ShopServer server, JSONObject order) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"ordersId", "ordersNo", "ordersType", "distType", "payType", "remark", "createTime", "payOutTime",
                "totalPrice", "distPrice", "exchangePrice", "reducePrice", "payPrice", "shipTime", "distTime", "receiver", "giftList",
                "address", "cancelRemark"}) {
            if (order.containsKey(key)) {
                view.put(key, order.get(key));
            }
        }
        view.put("statusCode", String.valueOf(order.getIntValue("status")));
        view.put("status", statusName(order));
        JSONArray goodsList = new JSONArray();
        for (Object item : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) item;
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            JSONObject shown = new JSONObject(true);
            shown.put("goodsId", line.getIntValue("goodsId"));
            shown.put("ordersGoodsId", line.getIntValue("ordersGoodsId"));
            shown.put("goodsNum", line.getIntValue("goodsNum"));
            shown.put("goodsPrice", line.containsKey("goodsPrice") ? line.getDoubleValue("goodsPrice") : goods.getDoubleValue("groupPrice"));
            shown.put("goodsName", goods == null ? "" : goods.getString("goodsName"));
            shown.put("goodsImg", goods == null ? "" : goods.getString("goodsImg"));
            shown.put("attributes", goods == null ? "" : goods.getString("attributesName"));
            shown.put("evaluate", line.getBooleanValue("evaluated"));
            shown.put("singleItemRefund", line.getIntValue("refunding"));
            goodsList.add(shown);
        }
        view.put("goodsList", goodsList);
        JSONObject point = server.find("points", "id", order.get("pointId"));
        if (point != null) {
            view.put("point", point);
            view.put("shopPhone", point.getString("pointPhone"));
        }
        return view;
    }

    /** The user's orders of one tab (0 all, 1 unpaid, 2 to ship, 3 on its way, 4 to evaluate), newest first. */
    static JSONArray orders(ShopServer server, JSONObject user, int index) {
        JSONArray found = new JSONArray();
        List<Object> all = server.state.getJSONArray("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = (JSONObject) all.get(i);
            if (order.getIntValue("userId") != user.getIntValue("userId") || order.getBooleanValue("deleted")) {
                continue;
            }
            expire(server, order);
            if (index == 0 || order.getIntValue("status") == index * 10) {
                found.add(view(server, order));
            }
        }
        return found;
    }

    /** Cancels an order not yet shipped, keeping the reason; its goods go back to stock. */
    static Object cancel(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = ownOrder(server, call);
        int status = order.getIntValue("status");
        if (status != UNPAID && status != PAID) {
            throw new ShopServer.ApiError("500", "订单已发货，无法取消");
        }
        if (call.param("cancelRemark") == null) {
            throw new ShopServer.ApiError("500", "请选择取消原因");
        }
        order.put("status", CANCELLED);
        order.put("cancelRemark", call.param("cancelRemark"));
        order.put("cancelTime", CartEndpoints.now());
        restock(server, order);
        return null;
    }

    /** Confirms receipt of an order on its way (status 30 → 40). */
    static Object affirmTake(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = ownOrder(server, call);
        if (order.getIntValue("status") != SHIPPED) {
            throw new ShopServer.ApiError("500", "订单当前状态不能确认收货");
        }
        order.put("status", RECEIVED);
        order.put("distTime", CartEndpoints.now());
        order.put("receiver", server.find("users", "userId", order.get("userId")).getString("nickName"));
        return null;
    }

    /** Deletes (hides from the user) a finished, cancelled or closed order. */
    static Object delete(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject order = ownOrder(server, call);
        int status = order.getIntValue("status");
        if (status != RECEIVED && status != DONE && status != CANCELLED && status != CLOSED) {
            throw new ShopServer.ApiError("500", "订单当前状态不能删除");
        }
        order.put("deleted", true);
        return null;
    }

    /** Puts an order's goods back into the cart (those still on sale, within stock). */
    static Object addAgain(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = ownOrder(server, call);
        int added = 0;
        for (Object item : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) item;
            JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
            if (goods == null || goods.getBooleanValue("offShelf") || "20".equals(goods.getString("goodsType"))) {
                continue;
            }
            JSONObject cart = null;
            for (Object entry : server.state.getJSONArray("carts")) {
                JSONObject c = (JSONObject) entry;
                if (c.getIntValue("userId") == user.getIntValue("userId") && c.getIntValue("goodsId") == goods.getIntValue("goodsId")) {
                    cart = c;
                }
            }
            int have = cart == null ? 0 : cart.getIntValue("goodsNum");
            int num = Math.min(have + line.getIntValue("goodsNum"), goods.getIntValue("keepNum"));
            if (num <= have) {
                continue;
            }
            if (cart == null) {
                cart = new JSONObject(true);
                cart.put("cartId", server.nextId("carts", "cartId"));
                cart.put("userId", user.getIntValue("userId"));
                cart.put("goodsId", goods.getIntValue("goodsId"));
                server.state.getJSONArray("carts").add(cart);
            }
            cart.put("goodsNum", num);
            added++;
        }
        if (added == 0) {
            throw new ShopServer.ApiError("500", "商品已售罄或已下架");
        }
        return CartEndpoints.cartCount(server, user);
    }

    // ---- evaluations ----

    /** Evaluates one goods of a received order; once every goods is evaluated or refunded the order is done. */
    static Object evaluate(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = ownOrder(server, call);
        if (order.getIntValue("status") != RECEIVED) {
            throw new ShopServer.ApiError("500", "订单当前状态不能评价");
        }
        JSONObject line = line(order, call.intParam("ordersGoodsId", 0));
        if (line == null) {
            throw new ShopServer.ApiError("500", "请选择要评价的商品");
        }
        if (line.getBooleanValue("evaluated")) {
            throw new ShopServer.ApiError("500", "该商品已评价");
        }
        int stars = call.intParam("goodsQuality", 0);
        if (stars < 1 || stars > 5) {
            throw new ShopServer.ApiError("500", "请为商品打分");
        }
        JSONObject evaluation = new JSONObject(true);
        evaluation.put("evaluateId", server.nextId("evaluations", "evaluateId"));
        evaluation.put("userId", user.getIntValue("userId"));
        evaluation.put("ordersId", order.getIntValue("ordersId"));
        evaluation.put("ordersGoodsId", line.getIntValue("ordersGoodsId"));
        evaluation.put("goodsId", line.getIntValue("goodsId"));
        evaluation.put("goodsQuality", stars);
        evaluation.put("evaluateDesc", call.param("evaluateDesc") == null ? "" : call.param("evaluateDesc"));
        evaluation.put("evaluateImgs", call.param("evaluateImgs") == null ? "" : call.param("evaluateImgs"));
        evaluation.put("createTime", CartEndpoints.now());
        server.state.getJSONArray("evaluations").add(evaluation);
        line.put("evaluated", true);
        boolean all = true;
        for (Object item : order.getJSONArray("goods")) {
            JSONObject other = (JSONObject) item;
            all &= other.getBooleanValue("evaluated") || other.getIntValue("refunding") == 1;
        }
        if (all) {
            order.put("status", DONE);
        }
        return null;
    }

    static JSONObject line(JSONObject order, int ordersGoodsId) {
        for (Object item : order.getJSONArray("goods")) {
            if (((JSONObject) item).getIntValue("ordersGoodsId") == ordersGoodsId) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** An evaluation as the app reads it (EvaluateBean): the author, the stars, text, pictures and the goods. */
    static JSONObject evaluationView(ShopServer server, JSONObject evaluation) {
        JSONObject user = server.find("users", "userId", evaluation.get("userId"));
        JSONObject view = (JSONObject) evaluation.clone();
        view.put("userName", user == null ? "" : user.getString("nickName"));
        view.put("userAvatar", user == null ? "" : user.getString("avatar"));
        JSONObject goods = server.find("goods", "goodsId", evaluation.get("goodsId"));
        JSONArray goodsList = new JSONArray();
        if (goods != null) {
            JSONObject shown = new JSONObject(true);
            shown.put("goodsId", goods.getIntValue("goodsId"));
            shown.put("goodsName", goods.getString("goodsName"));
            shown.put("goodsImg", goods.getString("goodsImg"));
            shown.put("attributes", goods.getString("attributesName"));
            shown.put("goodsPrice", goods.getDoubleValue("groupPrice"));
            goodsList.add(shown);
        }
        view.put("goodsList", goodsList);
        return view;
    }

    static JSONArray myEvaluations(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        List<Object> all = server.state.getJSONArray("evaluations");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject evaluation = (JSONObject) all.get(i);
            if (evaluation.getIntValue("userId") == user.getIntValue("userId")) {
                found.add(evaluationView(server, evaluation));
            }
        }
        return found;
    }

    /** Deletes the user's evaluations of one order. */
    static Object deleteEvaluations(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        List<Object> mine = new ArrayList<>();
        for (Object item : server.state.getJSONArray("evaluations")) {
            JSONObject evaluation = (JSONObject) item;
            if (evaluation.getIntValue("userId") == user.getIntValue("userId")
                    && String.valueOf(evaluation.get("ordersId")).equals(call.param("ordersId"))) {
                mine.add(evaluation);
            }
        }
        if (mine.isEmpty()) {
            throw new ShopServer.ApiError("500", "评价不存在");
        }
        server.state.getJSONArray("evaluations").removeAll(mine);
        return null;
    }

    // ---- refunds ----

    /**
     * Applies for a refund of some goods of a received (or done) order, with a reason and an amount
     * no larger than what those goods cost. A whole-order refund puts the order into refunding.
     */
    static Object applyRefund(ShopServer server, ShopServer.Call call, boolean single) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject order = ownOrder(server, call);
        int status = order.getIntValue("status");
        if (status != RECEIVED && status != DONE) {
            throw new ShopServer.ApiError("500", "订单当前状态不能申请退款");
        }
        if (call.param("reason") == null) {
            throw new ShopServer.ApiError("500", "请填写申请原因");
        }
        List<JSONObject> lines = new ArrayList<>();
        double most = 0;
        for (String id : CartEndpoints.split(call.param("orderGoodsIds"))) {
            JSONObject line = line(order, Integer.parseInt(id));
            if (line == null || line.getIntValue("refunding") == 1) {
                throw new ShopServer.ApiError("500", "商品不可退款");
            }
            lines.add(line);
            most += line.getDoubleValue("goodsPrice") * line.getIntValue("goodsNum");
        }
        if (lines.isEmpty() || (single && lines.size() != 1)) {
            throw new ShopServer.ApiError("500", "请选择退款商品");
        }
        double payment = call.doubleParam("payment", -1);
        if (payment <= 0 || payment > CartEndpoints.money(java.math.BigDecimal.valueOf(most))) {
            throw new ShopServer.ApiError("500", "退款金额不能大于订单金额");
        }
        JSONObject refund = new JSONObject(true);
        refund.put("id", server.nextId("refunds", "id"));
        refund.put("userId", user.getIntValue("userId"));
        refund.put("ordersId", order.getIntValue("ordersId"));
        JSONArray ids = new JSONArray();
        for (JSONObject line : lines) {
            ids.add(line.getIntValue("ordersGoodsId"));
            line.put("refunding", 1);
        }
        refund.put("orderGoodsIds", ids);
        refund.put("returnType", call.intParam("returnType", 1));
        refund.put("reason", call.param("reason"));
        refund.put("description", call.param("description"));
        refund.put("photo", call.param("photo"));
        refund.put("phonenumber", call.param("phonenumber"));
        refund.put("payment", payment);
        refund.put("payMoney", CartEndpoints.money(java.math.BigDecimal.valueOf(most)));
        refund.put("statusCode", REFUND_PENDING);
        refund.put("whole", !single);
        refund.put("statusBefore", status);
        refund.put("createTime", CartEndpoints.now());
        server.state.getJSONArray("refunds").add(refund);
        if (!single) {
            order.put("status", REFUNDING);
        }
        return refund.getIntValue("id");
    }

    /** A refund as the refund list reads it (RefundOrderBean): its first goods, the paid and asked amounts, its state. */
    static JSONObject refundView(ShopServer server, JSONObject refund) {
        JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
        JSONObject line = line(order, refund.getJSONArray("orderGoodsIds").getIntValue(0));
        JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
        JSONObject view = new JSONObject(true);
        view.put("id", refund.getIntValue("id"));
        view.put("orderGoodsId", line.getIntValue("ordersGoodsId"));
        view.put("ordersId", order.getIntValue("ordersId"));
        view.put("ordersNo", order.getString("ordersNo"));
        int more = refund.getJSONArray("orderGoodsIds").size() - 1;
        view.put("goodsName", goods.getString("goodsName") + (more > 0 ? "等" + (more + 1) + "件商品" : ""));
        view.put("goodsImg", goods.getString("goodsImg"));
        view.put("attributes", goods.getString("attributesName"));
        view.put("goodsNum", line.getIntValue("goodsNum"));
        view.put("goodsPrice", line.getDoubleValue("goodsPrice"));
        view.put("payMoney", refund.getDoubleValue("payMoney"));
        view.put("returnMoney", refund.getDoubleValue("payment"));
        view.put("statusCode", refund.getIntValue("statusCode"));
        view.put("distType", order.getString("distType"));
        view.put("createTime", refund.getString("createTime"));
        return view;
    }

    /** The user's refunds, newest first: type 0 all, 1 pending only. */
    static JSONArray refunds(ShopServer server, JSONObject user, int type) {
        JSONArray found = new JSONArray();
        List<Object> all = server.state.getJSONArray("refunds");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject refund = (JSONObject) all.get(i);
            if (refund.getIntValue("userId") == user.getIntValue("userId")
                    && (type == 0 || refund.getIntValue("statusCode") == REFUND_PENDING)) {
                found.add(refundView(server, refund));
            }
        }
        return found;
    }

    static JSONObject ownRefund(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject refund = server.find("refunds", "id", call.param("id"));
        if (refund == null || refund.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "售后单不存在");
        }
        return refund;
    }

    /** The newest refund of one order goods, as the refund detail reads it (OrderBean: statusCode 80 pending, 90 refunded). */
    static JSONObject refundDetail(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject found = null;
        for (Object item : server.state.getJSONArray("refunds")) {
            JSONObject refund = (JSONObject) item;
            if (refund.getIntValue("userId") == user.getIntValue("userId")
                    && refund.getJSONArray("orderGoodsIds").contains(call.intParam("orderGoodsId", -1))) {
                found = refund;
            }
        }
        if (found == null) {
            throw new ShopServer.ApiError("500", "售后单不存在");
        }
        JSONObject order = server.find("orders", "ordersId", found.get("ordersId"));
        JSONObject view = refundView(server, found);
        JSONObject detail = new JSONObject(true);
        detail.put("ordersId", order.getIntValue("ordersId"));
        detail.put("ordersNo", order.getString("ordersNo"));
        detail.put("createTime", found.getString("createTime"));
        int state = found.getIntValue("statusCode");
        detail.put("statusCode", state == REFUND_DONE ? "90" : state == REFUND_PENDING ? "80" : "100");
        detail.put("payment", found.getDoubleValue("payment"));
        detail.put("returnType", found.getIntValue("returnType"));
        detail.put("reason", found.getString("reason"));
        detail.put("goodsName", view.getString("goodsName"));
        return detail;
    }

    /** Withdraws a pending refund: its goods (and a whole order) go back to where they were. */
    static Object cancelRefund(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject refund = ownRefund(server, call);
        if (refund.getIntValue("statusCode") != REFUND_PENDING) {
            throw new ShopServer.ApiError("500", "售后单已处理，不能取消");
        }
        refund.put("statusCode", REFUND_CANCELLED);
        JSONObject order = server.find("orders", "ordersId", refund.get("ordersId"));
        for (Object id : refund.getJSONArray("orderGoodsIds")) {
            line(order, (Integer) id).put("refunding", 0);
        }
        if (refund.getBooleanValue("whole")) {
            order.put("status", refund.getIntValue("statusBefore"));
        }
        return null;
    }

    /** Deletes a refund that is no longer pending. */
    static Object deleteRefund(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject refund = ownRefund(server, call);
        if (refund.getIntValue("statusCode") == REFUND_PENDING) {
            throw new ShopServer.ApiError("500", "售后单处理中，不能删除");
        }
        server.state.getJSONArray("refunds").remove(refund);
        return null;
    }
}
