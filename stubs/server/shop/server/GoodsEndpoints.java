package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * The catalogue: category trees, a category's lower entries, goods lists by type, category and
 * word, recommendations, and adding to the cart.
 */
public class GoodsEndpoints {
    public static void register(ShopServer server) {
        server.on("GET", "/goods/classifyList", call -> classifies(server, call.intParam("rank", 1), call.intParam("parentId", 0)));
        server.on("GET", "/goodsLowerClassify/list", call -> lowerClassify(server, call.param("classifyId")));
        server.on("GET", "/goods/goodsList", call -> call.page(goods(server, call)));
        server.on("GET", "/goods/recomGoods", call -> call.page(recommended(server)));
        server.on("POST", "/goods/addCart", call -> addCart(server, call));
    }

    /** Top-level categories (rank 1) or the children of parentId (rank 2). */
    static JSONArray classifies(ShopServer server, int rank, int parentId) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("classifies")) {
            JSONObject classify = (JSONObject) item;
            if (rank == 1 ? classify.getIntValue("parentId") == 0 : classify.getIntValue("parentId") == parentId) {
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

    /** Goods matching goodsTypes ("10,50") or goodsType, goodsMark, classifyId (itself or its children) and search. */
    static JSONArray goods(ShopServer server, ShopServer.Call call) {
        String typesParam = call.param("goodsTypes") != null ? call.param("goodsTypes") : call.param("goodsType");
        List<String> types = typesParam == null ? null : Arrays.asList(typesParam.split(","));
        String mark = call.param("goodsMark");
        String classifyId = call.param("classifyId");
        String search = call.param("search");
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

    /** Puts goodsNum of a goods into the user's cart (within stock) and answers the cart's new count. */
    static JSONObject addCart(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = call.requireUser();
        JSONObject goods = server.find("goods", "goodsId", call.param("goodsId"));
        if (goods == null) {
            throw new ShopServer.ApiError("500", "商品不存在");
        }
        int num = call.intParam("goodsNum", 1);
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
}
