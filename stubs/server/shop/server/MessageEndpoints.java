/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Messages, commands, assists, invitations, sign-in and gifts. Messages are official (userId 0,
 * hidden per user once deleted) or a user's own; other groups add a user's message with
 * {@link #notify}. A command is text the app copies and a friend pastes: the marker the app's
 * clipboard watcher looks for, then the code of an assist, an invitation or a campaign.
 */
public class MessageEndpoints {
    /** The command marker (the one of the app's two markers that its own code spells out). */
    public static final String MARKER = "*品味生活#";
    static final Pattern CODE = Pattern.compile(Pattern.quote(MARKER) + "([A-Za-z0-9]+)");
    static final long HOUR = 3600_000L;

    public static void register(ShopServer server) {
        server.on("GET", "/user/messageList", call -> call.param("newsCategory") == null
                ? categories(server, call.user()) : call.page(messages(server, call.user(), call.param("newsCategory"))));
        server.on("POST", "/user/delMessage", call -> deleteMessages(server, call));
        server.on("POST", "/command/parseCommand", call -> parseCommand(server, call));
        server.on("GET", "/assist/goodsAssistStatus", call -> assistStatus(server, call));
        server.on("POST", "/assist/applyAssist", call -> applyAssist(server, call));
        server.on("GET", "/assist/goodsAssistList", call -> call.page(assistList(server, call)));
        server.on("GET", "/assist/delAssistRecord", call -> deleteAssist(server, call));
        server.on("GET", "/assist/goodsAssistInformation", call -> assistInformation(server, call));
        server.on("POST", "/assist/helpsAssist", call -> helpAssist(server, call));
        server.on("GET", "/orders/assistOrdersInfo", call -> assistPreOrder(server, call));
        server.on("POST", "/orders/assistOrdersAdd", call -> addAssistOrder(server, call));
        server.on("GET", "/userInvitCode", call -> inviteCommand(call.requireUser()));
        server.on("POST", "/userInvitCode", call -> inviter(server, call));
        server.on("POST", "/userInvit", call -> acceptInvitation(server, call));
        server.on("GET", "/index/goodsSigninList", call -> call.intParam("indexType", 1) == 0
                ? newerGifts(server, call.user()) : signIns(server, call.user()));
        server.on("GET", "/index/addSignin", call -> signIn(server, call));
        server.on("GET", "/index/addGift", call -> claimNewerGifts(server, call.requireUser()));
        server.on("GET", "/user/userGiftList", call -> call.page(gifts(server, call.requireUser())));
        server.on("GET", "/share/getOldAndNewPoint", call -> sharerPoint(server, call));
        // The mine page's invite banner comes with the user info (whichever group answers it).
        ShopServer.Endpoint info = server.endpoints.get("GET " + ShopServer.API + "/user/getInfo");
        if (info != null) {
            server.on("GET", "/user/getInfo", call -> {
                Object answer = info.answer(call);
                if (answer instanceof JSONObject && server.state.containsKey("inviteActivity")) {
                    ((JSONObject) answer).put("userInvitActivity", server.state.getJSONObject("inviteActivity"));
                }
                return answer;
            });
        }
    }

    // ---- messages

    /**
     * Adds a message for a user under category "10" (orders and money), for other groups to call,
     * e.g. on an order's status change. messageType says what a tap opens: "10" the refund detail
     * of orderGoodsId, "20" the order detail of orderId, "30" the wallet, "50" the chief refund
     * detail of orderGoodsId.
     */
    public static JSONObject notify(ShopServer server, int userId, String messageType, String title, String content,
                                    int orderId, int orderGoodsId) {
        JSONObject message = new JSONObject(true);
        message.put("messageId", server.nextId("messages", "messageId"));
        message.put("userId", userId);
        message.put("newsCategory", "10");
        message.put("messageType", messageType);
        message.put("messageTitle", title);
        message.put("messageContent", content);
        message.put("messageIcon", "/files/entry-wallet.png");
        message.put("messageTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        message.put("orderId", orderId);
        message.put("orderGoodsId", orderGoodsId);
        server.state.getJSONArray("messages").add(message);
        return message;
    }

    /** Official messages and the user's own of one category (all with null), newest first, less the ones the user deleted. */
    static JSONArray messages(ShopServer server, JSONObject user, String category) {
        int userId = user == null ? 0 : user.getIntValue("userId");
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("messages")) {
            JSONObject message = (JSONObject) item;
            int owner = message.getIntValue("userId");
            JSONArray deletedBy = message.getJSONArray("deletedBy");
            if ((owner == 0 || owner == userId) && (category == null || category.equals(message.getString("newsCategory")))
                    && (deletedBy == null || !deletedBy.contains(userId))) {
                found.add(0, message);
            }
        }
        return found;
    }

    /** The categories, each with its newest message as its text. */
    static JSONArray categories(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("messageCategories")) {
            JSONObject category = (JSONObject) ((JSONObject) item).clone();
            JSONArray messages = messages(server, user, category.getString("newsCategory"));
            category.put("content", messages.isEmpty() ? "暂无消息" : messages.getJSONObject(0).getString("messageTitle"));
            found.add(category);
        }
        return found;
    }

    /** Deletes the user's messages (ids joined with ","); an official one is only hidden from this user. */
    static Object deleteMessages(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        String ids = call.param("messageId");
        if (ids == null) {
            throw new ShopServer.ApiError("500", "请选择需要删除的信息");
        }
        for (String id : ids.split(",")) {
            JSONObject message = server.find("messages", "messageId", id.trim());
            if (message == null || (message.getIntValue("userId") != 0 && message.getIntValue("userId") != user.getIntValue("userId"))) {
                throw new ShopServer.ApiError("500", "消息不存在");
            }
            if (message.getIntValue("userId") == 0) {
                if (!message.containsKey("deletedBy")) {
                    message.put("deletedBy", new JSONArray());
                }
                message.getJSONArray("deletedBy").add(user.getIntValue("userId"));
            } else {
                server.state.getJSONArray("messages").remove(message);
            }
        }
        return null;
    }

    // ---- commands

    /** What a pasted command refers to: a campaign (type 10), an assist (20) or an invitation (30). */
    static JSONObject parseCommand(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        call.requireUser();
        String command = call.param("command");
        String code = codeOf(command);
        JSONObject answer = new JSONObject(true);
        answer.put("command", command);
        JSONObject assist = code == null ? null : server.find("assists", "code", code);
        if (assist != null) {
            answer.put("activityType", "20");
            answer.put("friendAssist", assist.getString("id"));
            return answer;
        }
        if (code != null && server.find("users", "invitCode", code) != null) {
            answer.put("activityType", "30");
            return answer;
        }
        JSONObject campaign = code == null ? null : server.find("commands", "code", code);
        if (campaign != null) {
            answer.put("activityType", campaign.getString("activityType"));
            return answer;
        }
        throw new ShopServer.ApiError("500", "口令已失效");
    }

    static String codeOf(String command) {
        Matcher matcher = CODE.matcher(command == null ? "" : command);
        return matcher.find() ? matcher.group(1) : null;
    }

    // ---- assists

    /** An assist's status now: 1 success, 2 in progress, 0 failed (time ran out). */
    static int status(JSONObject assist) {
        if (assist.getIntValue("status") == 2 && System.currentTimeMillis() > assist.getLongValue("outTime")) {
            return 0;
        }
        return assist.getIntValue("status");
    }

    static JSONObject settings(ShopServer server) {
        return server.state.getJSONObject("assistSettings");
    }

    static int remain(ShopServer server, JSONObject assist) {
        return Math.max(0, settings(server).getIntValue("needCount") - assist.getJSONArray("helpers").size());
    }

    static JSONObject goodsOfCategory(ShopServer server, int mainCategory) throws ShopServer.ApiError {
        JSONObject goods = server.find("goods", "mainCategory", mainCategory);
        if (goods == null) {
            throw new ShopServer.ApiError("500", "商品不存在");
        }
        return goods;
    }

    /** The user's newest assist for a goods (any spec of its main category) that is not yet redeemed, or null. */
    static JSONObject currentAssist(ShopServer server, JSONObject user, int mainCategory) {
        JSONObject found = null;
        for (Object item : server.state.getJSONArray("assists")) {
            JSONObject assist = (JSONObject) item;
            if (assist.getIntValue("userId") == user.getIntValue("userId") && assist.getIntValue("mainCategory") == mainCategory
                    && !assist.containsKey("ordersId")) {
                found = assist;
            }
        }
        return found;
    }

    /** The goods detail's help bar: 0 none or failed (may apply), 2 in progress, 1 success (may draw). A guest has none. */
    static JSONObject assistStatus(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject goods = goodsOfCategory(server, call.intParam("mainCategory", 0));
        JSONObject user = call.user();
        JSONObject assist = user == null ? null : currentAssist(server, user, goods.getIntValue("mainCategory"));
        JSONObject answer = new JSONObject(true);
        answer.put("assistStatus", assist == null ? 0 : status(assist));
        if (assist != null) {
            answer.put("id", assist.getIntValue("id"));
            answer.put("remainCount", remain(server, assist));
            answer.put("outTime", assist.getLongValue("outTime"));
            answer.put("url", settings(server).getString("drawUrl"));
        }
        return answer;
    }

    /** judge 1 starts an assist (or gives the running one), judge 2 gives the running one's command again. */
    static JSONObject applyAssist(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject goods = server.find("goods", "goodsId", call.param("goodsId"));
        if (goods == null) {
            throw new ShopServer.ApiError("500", "商品不存在");
        }
        JSONObject assist = currentAssist(server, user, goods.getIntValue("mainCategory"));
        if (assist != null && status(assist) == 1) {
            throw new ShopServer.ApiError("500", "助力已成功,快去抽奖吧");
        }
        if (assist == null || status(assist) == 0) {
            if (call.intParam("judge", 1) == 2) {
                throw new ShopServer.ApiError("500", "助力已结束");
            }
            long now = System.currentTimeMillis();
            assist = new JSONObject(true);
            int id = server.nextId("assists", "id");
            assist.put("id", id);
            assist.put("userId", user.getIntValue("userId"));
            assist.put("goodsId", goods.getIntValue("goodsId"));
            assist.put("mainCategory", goods.getIntValue("mainCategory"));
            assist.put("code", String.format("ZL%05d", id));
            assist.put("helpers", new JSONArray());
            assist.put("status", 2);
            assist.put("createTime", now);
            assist.put("outTime", now + settings(server).getIntValue("hours") * HOUR);
            server.state.getJSONArray("assists").add(assist);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("id", assist.getIntValue("id"));
        answer.put("command", "【" + goods.getString("goodsName") + "】好友帮忙享免单,复制整段文字打开App帮我助力" + MARKER + assist.getString("code"));
        answer.put("outTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(assist.getLongValue("outTime"))));
        answer.put("remainCount", remain(server, assist));
        return answer;
    }

    /** The user's assists in one status (assistIndex 0, 1 or 2), newest first, each with its goods. */
    static JSONArray assistList(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        int wanted = call.intParam("assistIndex", 2);
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("assists")) {
            JSONObject assist = (JSONObject) item;
            if (assist.getIntValue("userId") != user.getIntValue("userId") || status(assist) != wanted) {
                continue;
            }
            JSONObject goods = server.find("goods", "goodsId", assist.get("goodsId"));
            JSONObject row = new JSONObject(true);
            row.put("id", assist.getIntValue("id"));
            row.put("goodsId", goods.getIntValue("goodsId"));
            row.put("mainCategory", goods.getIntValue("mainCategory"));
            row.put("goodsName", goods.getString("goodsName"));
            row.put("goods_img", goods.getString("goodsImg"));
            row.put("goodsPrice", goods.getDoubleValue("groupPrice"));
            row.put("attributes", goods.getString("attributesName"));
            row.put("assistSuccess", status(assist));
            row.put("remainCount", remain(server, assist));
            row.put("outTimeMs", assist.getLongValue("outTime"));
            row.put("outTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(assist.getLongValue("outTime"))));
            row.put("url", settings(server).getString("drawUrl"));
            found.add(0, row);
        }
        return found;
    }

    /** Deletes one of the user's failed assists. */
    static Object deleteAssist(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject assist = server.find("assists", "id", call.param("id"));
        if (assist == null || assist.getIntValue("userId") != user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "助力记录不存在");
        }
        if (status(assist) != 0) {
            throw new ShopServer.ApiError("500", "只能删除失败的助力");
        }
        server.state.getJSONArray("assists").remove(assist);
        return null;
    }

    /** Who asks for help with which goods, for the helper's dialog. */
    static JSONObject assistInformation(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        call.requireUser();
        JSONObject assist = server.find("assists", "id", call.param("id"));
        if (assist == null) {
            throw new ShopServer.ApiError("500", "助力不存在");
        }
        JSONObject owner = server.find("users", "userId", assist.get("userId"));
        JSONObject goods = server.find("goods", "goodsId", assist.get("goodsId"));
        JSONObject answer = new JSONObject(true);
        answer.put("id", assist.getIntValue("id"));
        answer.put("userName", owner.getString("nickName"));
        answer.put("avatar", owner.getString("avatar"));
        answer.put("goodsName", goods.getString("goodsName"));
        answer.put("goodsImg", goods.getString("goodsImg"));
        answer.put("goodsPrice", "¥" + goods.getString("groupPrice"));
        return answer;
    }

    /** The user helps a friend's running assist once; enough helpers make it a success. */
    static Object helpAssist(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject assist = server.find("assists", "id", call.param("id"));
        if (assist == null) {
            throw new ShopServer.ApiError("500", "助力不存在");
        }
        int userId = user.getIntValue("userId");
        if (assist.getIntValue("userId") == userId) {
            throw new ShopServer.ApiError("500", "不能为自己助力");
        }
        if (status(assist) != 2) {
            throw new ShopServer.ApiError("500", "助力已结束");
        }
        JSONArray helpers = assist.getJSONArray("helpers");
        if (helpers.contains(userId)) {
            throw new ShopServer.ApiError("500", "您已经帮忙过了");
        }
        helpers.add(userId);
        if (remain(server, assist) == 0) {
            assist.put("status", 1);
        }
        return null;
    }

    /** The user's successful assist that is not yet redeemed. */
    static JSONObject prize(ShopServer server, ShopServer.Call call, JSONObject user) throws ShopServer.ApiError {
        JSONObject assist = server.find("assists", "id", call.param("recordId"));
        if (assist == null || assist.getIntValue("userId") != user.getIntValue("userId") || status(assist) != 1
                || assist.containsKey("ordersId")) {
            throw new ShopServer.ApiError("500", "该助力不可兑换");
        }
        return assist;
    }

    /** The prize order's quote: the goods, the nearest pick-up point, the goods price less the assist's reduction. */
    static JSONObject assistPreOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject assist = prize(server, call, call.requireUser());
        JSONObject goods = (JSONObject) server.find("goods", "goodsId", assist.get("goodsId")).clone();
        goods.put("goodsNum", 1);
        double total = goods.getDoubleValue("groupPrice");
        double pay = Math.min(total, settings(server).getDoubleValue("prizePrice"));
        JSONObject answer = new JSONObject(true);
        answer.put("goodsList", new JSONArray(java.util.Collections.singletonList(goods)));
        answer.put("point", HomeEndpoints.point(server, call));
        answer.put("totalPrice", total);
        answer.put("distPrice", 0);
        answer.put("reducePrice", Math.round((total - pay) * 100) / 100.0);
        answer.put("payPrice", pay);
        answer.put("distTime", goods.getString("distTime"));
        return answer;
    }

    /**
     * Orders the prize as the cart group orders goods (the way it reaches the user checked, the
     * stock taken), at the quote's prices, with ordersType "50" (a prize: not bought again).
     */
    static JSONObject addAssistOrder(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject assist = prize(server, call, user);
        JSONObject quote = assistPreOrder(server, call);
        JSONObject line = new JSONObject(true);
        line.put("goodsId", assist.getIntValue("goodsId"));
        line.put("goodsNum", 1);
        line.put("goodsPrice", quote.getDoubleValue("totalPrice"));
        JSONObject order = CartEndpoints.newOrder(server, user, java.util.Collections.singletonList(line), call.param("distType"),
                0, 0, false, new JSONObject(new java.util.LinkedHashMap<>(call.params)));
        double pay = quote.getDoubleValue("payPrice");
        order.put("totalPrice", quote.getDoubleValue("totalPrice"));
        order.put("distPrice", 0.0);
        order.put("reducePrice", quote.getDoubleValue("reducePrice"));
        order.put("payPrice", pay);
        order.put("giftList", new JSONArray());
        order.put("status", pay > 0 ? CartEndpoints.UNPAID : CartEndpoints.PAID);
        if (pay == 0) {
            order.put("payType", "无需支付");
        }
        order.put("ordersType", "50");
        assist.put("ordersId", order.getIntValue("ordersId"));
        notify(server, user.getIntValue("userId"), "20", "助力商品下单成功", "订单" + order.getString("ordersNo") + "已提交",
                order.getIntValue("ordersId"), 0);
        JSONObject answer = new JSONObject(true);
        answer.put("ordersId", order.getIntValue("ordersId"));
        answer.put("ordersNo", order.getString("ordersNo"));
        answer.put("createTime", order.getString("createTime"));
        answer.put("totalPrice", quote.getDoubleValue("totalPrice"));
        answer.put("payPrice", pay);
        answer.put("isFree", pay == 0);
        return answer;
    }

    // ---- invitations

    /** The user's invite code, made on first use. */
    static String invitCode(JSONObject user) {
        if (!user.containsKey("invitCode")) {
            user.put("invitCode", String.format("YQ%05d", user.getIntValue("userId")));
        }
        return user.getString("invitCode");
    }

    /** The command a user shares to invite friends. */
    static String inviteCommand(JSONObject user) {
        return user.getString("nickName") + "邀请你一起买新鲜果蔬,复制整段文字打开App加入" + MARKER + invitCode(user);
    }

    /** The inviter of a pasted invitation command. */
    static JSONObject inviter(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        String code = codeOf(call.param("command"));
        JSONObject inviter = code == null ? null : server.find("users", "invitCode", code);
        if (inviter == null) {
            throw new ShopServer.ApiError("500", "邀请已失效");
        }
        if (inviter.getIntValue("userId") == user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "不能接受自己的邀请");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("userId", inviter.getIntValue("userId"));
        answer.put("invitCode", code);
        answer.put("nickName", inviter.getString("nickName"));
        answer.put("avatar", inviter.getString("avatar"));
        return answer;
    }

    /** The user joins through a friend's invite code, once. */
    static Object acceptInvitation(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject inviter = server.find("users", "invitCode", call.param("code"));
        if (inviter == null) {
            throw new ShopServer.ApiError("500", "邀请已失效");
        }
        if (inviter.getIntValue("userId") == user.getIntValue("userId")) {
            throw new ShopServer.ApiError("500", "不能接受自己的邀请");
        }
        if (server.find("invitations", "userId", user.getIntValue("userId")) != null) {
            throw new ShopServer.ApiError("500", "您已经接受过邀请了");
        }
        JSONObject invitation = new JSONObject(true);
        invitation.put("userId", user.getIntValue("userId"));
        invitation.put("inviterId", inviter.getIntValue("userId"));
        invitation.put("time", System.currentTimeMillis());
        server.state.getJSONArray("invitations").add(invitation);
        return null;
    }

    // ---- sign-in and gifts

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static JSONArray signedBy(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("userSignIns")) {
            if (user != null && ((JSONObject) item).getIntValue("userId") == user.getIntValue("userId")) {
                found.add(item);
            }
        }
        return found;
    }

    /** The week's sign-in gifts in order; the first ones, as many as the user signed in, are got. */
    static JSONArray signIns(ShopServer server, JSONObject user) {
        int signed = signedBy(server, user).size();
        JSONArray found = new JSONArray();
        JSONArray days = server.state.getJSONArray("signIns");
        for (int i = 0; i < days.size(); i++) {
            JSONObject day = days.getJSONObject(i);
            JSONObject goods = server.find("goods", "goodsId", day.get("goodsId"));
            JSONObject row = new JSONObject(true);
            row.put("signinId", day.getIntValue("signinId"));
            row.put("signinWeek", day.getIntValue("signinWeek"));
            row.put("addType", day.getString("addType"));
            row.put("goodsName", goods.getString("goodsName"));
            row.put("goodsImg", goods.getString("goodsImg"));
            row.put("isGet", i < signed);
            found.add(row);
        }
        return found;
    }

    /** Signs the user in for today on the next day of the week, and gives that day's gift. */
    static Object signIn(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONArray signed = signedBy(server, user);
        for (Object item : signed) {
            if (today().equals(((JSONObject) item).getString("date"))) {
                throw new ShopServer.ApiError("500", "今天已经签到过了");
            }
        }
        JSONArray days = server.state.getJSONArray("signIns");
        if (signed.size() >= days.size() || days.getJSONObject(signed.size()).getIntValue("signinId") != call.intParam("signinId", -1)) {
            throw new ShopServer.ApiError("500", "签到失败");
        }
        JSONObject day = days.getJSONObject(signed.size());
        JSONObject record = new JSONObject(true);
        record.put("userId", user.getIntValue("userId"));
        record.put("signinId", day.getIntValue("signinId"));
        record.put("date", today());
        server.state.getJSONArray("userSignIns").add(record);
        addGift(server, user, day.getIntValue("goodsId"), "签到礼品");
        return null;
    }

    static void addGift(ShopServer server, JSONObject user, int goodsId, String giftType) {
        JSONObject gift = new JSONObject(true);
        gift.put("userGiftId", server.nextId("userGifts", "userGiftId"));
        gift.put("userId", user.getIntValue("userId"));
        gift.put("goodsId", goodsId);
        gift.put("giftType", giftType);
        gift.put("status", "待发放");
        server.state.getJSONArray("userGifts").add(gift);
    }

    static boolean hasOrders(ShopServer server, JSONObject user) {
        return server.find("orders", "userId", user.getIntValue("userId")) != null;
    }

    /** The newcomer gift goods, for a user who has no order and has not claimed them yet (a guest sees them all). */
    static JSONArray newerGifts(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        if (user != null && (user.getBooleanValue("newerGiftClaimed") || hasOrders(server, user))) {
            return found;
        }
        for (Object item : server.state.getJSONArray("newerGifts")) {
            found.add(server.find("goods", "goodsId", ((JSONObject) item).get("goodsId")));
        }
        return found;
    }

    /** A new user claims the newcomer gifts once. */
    static Object claimNewerGifts(ShopServer server, JSONObject user) throws ShopServer.ApiError {
        if (user.getBooleanValue("newerGiftClaimed")) {
            throw new ShopServer.ApiError("500", "您已经领取过新人礼包了");
        }
        if (hasOrders(server, user)) {
            throw new ShopServer.ApiError("500", "新人礼包仅限新用户领取");
        }
        for (Object item : server.state.getJSONArray("newerGifts")) {
            addGift(server, user, ((JSONObject) item).getIntValue("goodsId"), "新人礼品");
        }
        user.put("newerGiftClaimed", true);
        return null;
    }

    /** The user's gifts, newest first, each as its goods with the gift's type and status. */
    static JSONArray gifts(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("userGifts")) {
            JSONObject gift = (JSONObject) item;
            if (gift.getIntValue("userId") == user.getIntValue("userId")) {
                JSONObject goods = (JSONObject) server.find("goods", "goodsId", gift.get("goodsId")).clone();
                goods.put("userGiftId", gift.getIntValue("userGiftId"));
                goods.put("giftType", gift.getString("giftType"));
                goods.put("status", gift.getString("status"));
                found.add(0, goods);
            }
        }
        return found;
    }

    // ---- shared goods links

    /** The sharer's pick-up point (of courierId) and the one the caller would have (nearest). */
    static JSONObject sharerPoint(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject answer = new JSONObject(true);
        answer.put("newPoint", server.find("points", "courierId", call.intParam("courierId", -1)));
        answer.put("oldPoint", HomeEndpoints.point(server, call));
        return answer;
    }
}
