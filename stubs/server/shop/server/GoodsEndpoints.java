/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The catalogue: category trees, a category's lower entries, goods lists by type, category and
 * word, recommendations, a goods' detail, buyers, evaluations and specs, the wholesale version,
 * adding to the cart, favourites, the search history and word suggestions (per user), nearby shops.
 * A chief sees each goods' buying price and margin; other callers don't.
 */
public class GoodsEndpoints {
    public static void register(ShopServer server) {
        server.on("GET", "/goods/classifyList", call -> classifies(server, call.intParam("rank", 1), call.intParam("parentId", 0), call.param("show")));
        server.on("GET", "/goodsLowerClassify/list", call -> lowerClassify(server, call.param("classifyId")));
        server.on("GET", "/goods/goodsList", call -> call.page(forCaller(goods(server, call), call.user())));
        server.on("GET", "/goods/goodsListForOne", call -> call.page(forCaller(ofClassify(server, call.intParam("classifyId", 0)), call.user())));
        server.on("GET", "/goods/recomGoods", call -> call.page(forCaller(recommended(server), call.user())));
        server.on("GET", "/goods/goodsInfo", call -> info(server, call));
        server.on("GET", "/goods/buyRecord", call -> buyRecord(server, call));
        server.on("GET", "/goods/evaluateList", call -> call.page(evaluations(server, call.intParam("goodsId", 0))));
        server.on("GET", "/goods/goodsSpu", call -> forCaller(specs(server, call.param("goodsType"), call.param("mainCategory")), call.user()));
        server.on("GET", "/goods/jumpToWholesale", call -> wholesale(server, call.param("wholeGoodsId")));
        server.on("POST", "/goods/addCart", call -> addCart(server, call));
        server.on("POST", "/goods/addCollect", call -> collect(server, call, true));
        server.on("POST", "/goods/cancelCollect", call -> collect(server, call, false));
        server.on("GET", "/user/collectList", call -> call.page(forCaller(collected(server, call.requireUser()), call.user())));
        server.on("GET", "/search/list", call -> searchHistory(server, call.user()));
        server.on("POST", "/search/clear", call -> clearSearchHistory(server, call.requireUser()));
        server.on("GET", "/keywords/list", call -> keywords(server, call.param("inputWord")));
        server.on("GET", "/index/shopList", call -> call.page(shops(server, call)));
    }

    /** Top-level categories (rank 1) or the children of parentId (rank 2), of the place asked by show (1 category page, 2 home). */
    static JSONArray classifies(ShopServer server, int rank, int parentId, String show) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("classifies")) {
            JSONObject classify = (JSONObject) item;
            boolean level = rank == 1 ? classify.getIntValue("parentId") == 0 : classify.getIntValue("parentId") == parentId;
            JSONArray shows = classify.getJSONArray("shows");
            if (level && (show == null || shows == null || shows.contains(Integer.parseInt(show)))) {
                found.add(classify);
            }
        }
        return found;
    }

    static JSONObject lowerClassify(ShopServer server, String classifyId) {
        JSONObject lower = server.state.getJSONObject("lowerClassifies").getJSONObject(String.valueOf(classifyId));
        if (lower == null) {
            lower = new JSONObject();
            lower.put("color", "#FFFFFF");
            lower.put("list", new JSONArray());
        }
        return lower;
    }

    /**
     * Goods matching goodsTypes ("10,50") or goodsType, goodsMark, classifyId (itself or its
     * children) and search; a search by a user is kept in that user's history.
     */
    static JSONArray goods(ShopServer server, ShopServer.Call call) {
        String typesParam = call.param("goodsTypes") != null ? call.param("goodsTypes") : call.param("goodsType");
        List<String> types = typesParam == null ? null : Arrays.asList(typesParam.split(","));
        String mark = call.param("goodsMark");
        String classifyId = call.param("classifyId");
        String search = call.param("search") == null ? null : call.param("search").trim();
        if (search != null && !search.isEmpty() && call.intParam("pageNum", 1) == 1 && call.user() != null) {
            remember(server, call.user(), search);
        }
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) item;
            if (types != null && !types.contains(goods.getString("goodsType"))) {
                continue;
            }
            if (mark != null && !mark.equals(goods.getString("goodsMark"))) {
                continue;
            }
            if (classifyId != null && !inClassify(server, goods.getIntValue("classifyId"), Integer.parseInt(classifyId))) {
                continue;
            }
            if (search != null && !(goods.getString("goodsName") + goods.getString("subtitle")).contains(search)) {
                continue;
            }
            found.add(goods);
        }
        return found;
    }

    /** Whether a goods' category is the asked one or one of its children; category 1 ("recommended") holds all. */
    static boolean inClassify(ShopServer server, int goodsClassify, int asked) {
        if (asked == 1 || goodsClassify == asked) {
            return true;
        }
        JSONObject classify = server.find("classifies", "classifyId", goodsClassify);
        return classify != null && classify.getIntValue("parentId") == asked;
    }

    /** Ordinary goods (type 10) of one category and its children. */
    static JSONArray ofClassify(ShopServer server, int classifyId) throws ShopServer.ApiError {
        if (server.find("classifies", "classifyId", classifyId) == null) {
            throw new ShopServer.ApiError("500", "分类不存在");
        }
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) item;
            if ("10".equals(goods.getString("goodsType")) && inClassify(server, goods.getIntValue("classifyId"), classifyId)) {
                found.add(goods);
            }
        }
        return found;
    }

    /** Ordinary goods, best sellers first. */
    static JSONArray recommended(ShopServer server) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("goods")) {
            if ("10".equals(((JSONObject) item).getString("goodsType"))) {
                found.add(item);
            }
        }
        found.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("saleNum"), ((JSONObject) a).getIntValue("saleNum")));
        return found;
    }

    /** Copies of the goods as the caller may see them: the buying price and the margin for a chief only. */
    static JSONArray forCaller(JSONArray goods, JSONObject user) {
        JSONArray seen = new JSONArray();
        for (Object item : goods) {
            seen.add(forCaller((JSONObject) item, user));
        }
        return seen;
    }

    static JSONObject forCaller(JSONObject goods, JSONObject user) {
        JSONObject copy = (JSONObject) goods.clone();
        if (user != null && user.getBooleanValue("isChief") && goods.containsKey("buyPrice")) {
            BigDecimal margin = goods.getBigDecimal("groupPrice").subtract(goods.getBigDecimal("buyPrice"));
            copy.put("buyPrice", goods.getBigDecimal("buyPrice").toPlainString());
            copy.put("percentage", margin.toPlainString());
        } else {
            copy.remove("buyPrice");
        }
        return copy;
    }

    static JSONObject goodsOrError(ShopServer server, Object goodsId) throws ShopServer.ApiError {
        JSONObject goods = goodsId == null ? null : server.find("goods", "goodsId", goodsId);
        if (goods == null) {
            throw new ShopServer.ApiError("500", "商品不存在");
        }
        return goods;
    }

    /** The detail page: the goods, its shop, whether the caller collected it (10) or not (20), the share texts, the delivery time. */
    static JSONObject info(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject goods = goodsOrError(server, call.param("goodsId"));
        JSONObject user = call.user();
        JSONObject detail = new JSONObject(true);
        detail.put("info", forCaller(goods, user));
        detail.put("shop", server.find("shops", "id", goods.get("shopId")));
        JSONObject collect = new JSONObject();
        collect.put("status", user != null && findCollect(server, user, goods) != null ? "10" : "20");
        detail.put("collect", collect);
        detail.put("title", goods.getString("goodsName") + " " + goods.getString("attributesName"));
        detail.put("subtitle", goods.getString("subtitle"));
        detail.put("defaultTime", goods.getString("defaultTime"));
        return detail;
    }

    /** Who bought the goods: the paid orders holding it, latest first; saleNum is the goods' sales. */
    static JSONObject buyRecord(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject goods = goodsOrError(server, call.param("goodsId"));
        JSONArray buyers = new JSONArray();
        Set<Integer> users = new LinkedHashSet<>();
        List<Object> orders = server.state.getJSONArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = (JSONObject) orders.get(i);
            if (order.getIntValue("status") < 20 || !holds(order, goods.getIntValue("goodsId"))) {
                continue;
            }
            JSONObject user = server.find("users", "userId", order.get("userId"));
            if (user == null) {
                continue;
            }
            users.add(user.getIntValue("userId"));
            JSONObject buyer = new JSONObject(true);
            buyer.put("userName", user.getString("nickName"));
            buyer.put("avatar", user.getString("avatar"));
            buyer.put("buyTime", order.containsKey("payTime") ? order.getString("payTime") : order.getString("createTime"));
            buyers.add(buyer);
        }
        JSONObject record = new JSONObject(true);
        record.put("userNum", users.size());
        record.put("saleNum", goods.getIntValue("saleNum"));
        record.put("userList", call.page(buyers));
        return record;
    }

    static boolean holds(JSONObject order, int goodsId) {
        JSONArray lines = order.getJSONArray("goods");
        for (int i = 0; lines != null && i < lines.size(); i++) {
            if (lines.getJSONObject(i).getIntValue("goodsId") == goodsId) {
                return true;
            }
        }
        return false;
    }

    /** The evaluations of a goods, newest first, each with its writer's name and avatar. */
    static JSONArray evaluations(ShopServer server, int goodsId) {
        JSONArray found = new JSONArray();
        List<Object> all = server.state.getJSONArray("evaluations");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject evaluation = (JSONObject) all.get(i);
            if (evaluation.getIntValue("goodsId") != goodsId) {
                continue;
            }
            JSONObject shown = (JSONObject) evaluation.clone();
            JSONObject user = server.find("users", "userId", evaluation.get("userId"));
            shown.put("userName", user == null ? "" : user.getString("nickName"));
            shown.put("userAvatar", user == null ? "" : user.getString("avatar"));
            found.add(shown);
        }
        return found;
    }

    /** The specs of one product: the goods of that type sharing its mainCategory, cheapest first. */
    static JSONArray specs(ShopServer server, String goodsType, String mainCategory) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) item;
            if (goods.getString("mainCategory").equals(mainCategory) && (goodsType == null || goodsType.equals(goods.getString("goodsType")))) {
                found.add(goods);
            }
        }
        found.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("groupPrice"), ((JSONObject) b).getDoubleValue("groupPrice")));
        return found;
    }

    /** Where the wholesale goods is: its id and the home tab (top-level category) that holds it. */
    static JSONObject wholesale(ShopServer server, String wholeGoodsId) throws ShopServer.ApiError {
        JSONObject goods = goodsOrError(server, wholeGoodsId);
        int classifyId = goods.getIntValue("classifyId");
        JSONObject classify = server.find("classifies", "classifyId", classifyId);
        JSONObject answer = new JSONObject(true);
        answer.put("classifyId", classify != null && classify.getIntValue("parentId") != 0 ? classify.getIntValue("parentId") : classifyId);
        answer.put("goodsId", goods.getIntValue("goodsId"));
        return answer;
    }

    /** Puts goodsNum of a goods into the user's cart (within stock) and answers the cart's new count. */
    static JSONObject addCart(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject goods = goodsOrError(server, call.param("goodsId"));
        int num = call.intParam("goodsNum", 1);
        if (num <= 0) {
            throw new ShopServer.ApiError("500", "购买数量有误");
        }
        JSONObject line = null;
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject entry = (JSONObject) item;
            if (entry.getIntValue("userId") == user.getIntValue("userId") && entry.getIntValue("goodsId") == goods.getIntValue("goodsId")) {
                line = entry;
            }
        }
        int already = line == null ? 0 : line.getIntValue("goodsNum");
        if (already + num > goods.getIntValue("keepNum")) {
            throw new ShopServer.ApiError("500", "库存不足");
        }
        int limit = goods.getIntValue("limitNum");
        if (limit > 0 && already + num > limit) {
            throw new ShopServer.ApiError("500", "该商品限购" + limit + "件");
        }
        if (line == null) {
            line = new JSONObject(true);
            line.put("cartId", server.nextId("carts", "cartId"));
            line.put("userId", user.getIntValue("userId"));
            line.put("goodsId", goods.getIntValue("goodsId"));
            server.state.getJSONArray("carts").add(line);
        }
        line.put("goodsNum", already + num);
        JSONObject answer = new JSONObject();
        answer.put("goodsNum", UserEndpoints.cartCount(server, user));
        return answer;
    }

    static JSONObject findCollect(ShopServer server, JSONObject user, JSONObject goods) {
        for (Object item : server.state.getJSONArray("collects")) {
            JSONObject collect = (JSONObject) item;
            if (collect.getIntValue("userId") == user.getIntValue("userId") && collect.getIntValue("goodsId") == goods.getIntValue("goodsId")) {
                return collect;
            }
        }
        return null;
    }

    /** Collects a goods for the user (once) or takes it out of the favourites. */
    static Object collect(ShopServer server, ShopServer.Call call, boolean add) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject goods = goodsOrError(server, call.param("goodsId"));
        JSONObject have = findCollect(server, user, goods);
        if (add && have == null) {
            JSONObject collect = new JSONObject(true);
            collect.put("collectId", server.nextId("collects", "collectId"));
            collect.put("userId", user.getIntValue("userId"));
            collect.put("goodsId", goods.getIntValue("goodsId"));
            collect.put("createTime", now());
            server.state.getJSONArray("collects").add(collect);
        } else if (!add && have != null) {
            server.state.getJSONArray("collects").remove(have);
        }
        return null;
    }

    /** The user's favourite goods, the latest collected first. */
    static JSONArray collected(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        List<Object> collects = server.state.getJSONArray("collects");
        for (int i = collects.size() - 1; i >= 0; i--) {
            JSONObject collect = (JSONObject) collects.get(i);
            JSONObject goods = server.find("goods", "goodsId", collect.get("goodsId"));
            if (collect.getIntValue("userId") == user.getIntValue("userId") && goods != null) {
                found.add(goods);
            }
        }
        return found;
    }

    /** Keeps a searched word in the user's history: once, as the latest. */
    static void remember(ShopServer server, JSONObject user, String word) {
        JSONArray history = server.state.getJSONArray("searchHistory");
        history.removeIf(item -> ((JSONObject) item).getIntValue("userId") == user.getIntValue("userId")
                && word.equals(((JSONObject) item).getString("content")));
        JSONObject entry = new JSONObject(true);
        entry.put("userId", user.getIntValue("userId"));
        entry.put("content", word);
        history.add(entry);
    }

    /** The words the user searched, the latest first, at most ten; a guest has none. */
    static JSONArray searchHistory(ShopServer server, JSONObject user) {
        JSONArray found = new JSONArray();
        if (user == null) {
            return found;
        }
        List<Object> history = server.state.getJSONArray("searchHistory");
        for (int i = history.size() - 1; i >= 0 && found.size() < 10; i--) {
            JSONObject entry = (JSONObject) history.get(i);
            if (entry.getIntValue("userId") == user.getIntValue("userId")) {
                JSONObject shown = new JSONObject();
                shown.put("content", entry.getString("content"));
                found.add(shown);
            }
        }
        return found;
    }

    static Object clearSearchHistory(ShopServer server, JSONObject user) {
        server.state.getJSONArray("searchHistory").removeIf(item -> ((JSONObject) item).getIntValue("userId") == user.getIntValue("userId"));
        return null;
    }

    /** Suggestions for a word being typed: the shop's keywords, then goods names, that contain it. */
    static JSONArray keywords(ShopServer server, String inputWord) {
        JSONArray found = new JSONArray();
        if (inputWord == null || inputWord.trim().isEmpty()) {
            return found;
        }
        String word = inputWord.trim();
        List<String> words = new ArrayList<>();
        for (Object item : server.state.getJSONArray("keywords")) {
            words.add(((JSONObject) item).getString("keyword"));
        }
        for (Object item : server.state.getJSONArray("goods")) {
            words.add(((JSONObject) item).getString("goodsName"));
        }
        Set<String> seen = new LinkedHashSet<>();
        for (String candidate : words) {
            if (candidate.contains(word) && seen.add(candidate)) {
                JSONObject keyword = new JSONObject(true);
                keyword.put("id", seen.size());
                keyword.put("keyword", candidate);
                keyword.put("inputWord", word);
                found.add(keyword);
            }
        }
        return found;
    }

    /** Shops whose name or address holds the search, nearest to (lat, lng) first, with the distance in kilometres. */
    static JSONArray shops(ShopServer server, ShopServer.Call call) {
        double lat = call.doubleParam("lat", Double.NaN), lng = call.doubleParam("lng", Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng) && !(lat == 0 && lng == 0);
        String search = call.param("search");
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("shops")) {
            JSONObject shop = (JSONObject) item;
            if (search != null && !(shop.getString("shopName") + shop.getString("address")).contains(search.trim())) {
                continue;
            }
            JSONObject shown = (JSONObject) shop.clone();
            if (located) {
                double metres = HomeEndpoints.distance(lat, lng, shop);
                shown.put("metres", metres);
                shown.put("distance", Math.round(metres / 10) / 100.0);
            }
            found.add(shown);
        }
        if (located) {
            found.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("metres"), ((JSONObject) b).getDoubleValue("metres")));
            found.forEach(shop -> ((JSONObject) shop).remove("metres"));
        }
        return found;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
