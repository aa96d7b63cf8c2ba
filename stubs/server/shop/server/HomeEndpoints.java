/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The main screen's start-up and home feed: agreement texts, version check, pop-up banners,
 * location config, banners by place, the nearest pick-up point, the red-envelope activity.
 */
public class HomeEndpoints {
    public static void register(ShopServer server) {
        server.on("GET", "/config/newsInfo", call -> server.state.getJSONObject("news"));
        server.on("GET", "/config/update", call -> version(server, call.param("version")));
        server.on("GET", "/config/activity", call -> server.state.getJSONArray("activityBanners"));
        server.on("GET", "/config/configInfo", call -> server.state.getJSONObject("config"));
        server.on("GET", "/config/classifyList", call -> banners(server, call));
        server.on("GET", "/index/point", call -> point(server, call));
        server.on("GET", "/activity/redEnvelopes", call -> server.state.getJSONObject("redEnvelopes"));
    }

    /** Whether the app's version is older than the latest one, with the latest one's texts. */
    static JSONObject version(ShopServer server, String appVersion) {
        JSONObject latest = server.state.getJSONObject("version");
        JSONObject answer = new JSONObject(true);
        answer.put("update", appVersion != null && compare(latest.getString("latest"), appVersion) > 0);
        answer.put("forceUpdate", latest.getBooleanValue("forceUpdate"));
        answer.put("title", latest.getString("title"));
        answer.put("content", latest.getString("content"));
        answer.put("url", latest.getString("url"));
        return answer;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Banners of one place: a grid (location 0 home, 1 mine) or a category page (positionId + classifyId). */
    static JSONArray banners(ShopServer server, ShopServer.Call call) {
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray("banners")) {
            JSONObject banner = (JSONObject) item;
            boolean match = call.param("location") != null
                    ? call.param("location").equals(banner.getString("location"))
                    : call.param("positionId") != null && call.param("positionId").equals(banner.getString("positionId"))
                    && String.valueOf(call.param("classifyId")).equals(banner.getString("classifyId"));
            if (match) {
                found.add(banner);
            }
        }
        return found;
    }

    /** The pick-up point asked for by id, else the one nearest to the caller's location. */
    static JSONObject point(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject chosen = call.param("pointId") == null ? null : server.find("points", "id", call.param("pointId"));
        double lat = call.doubleParam("lat", Double.NaN), lng = call.doubleParam("lng", Double.NaN);
        if (chosen == null) {
            for (Object item : server.state.getJSONArray("points")) {
                JSONObject point = (JSONObject) item;
                if (chosen == null || (!Double.isNaN(lat) && distance(lat, lng, point) < distance(lat, lng, chosen))) {
                    chosen = point;
                }
            }
        }
        if (chosen == null) {
            throw new ShopServer.ApiError("500", "附近暂无自提点");
        }
        JSONObject answer = (JSONObject) chosen.clone();
        if (!Double.isNaN(lat)) {
            double metres = distance(lat, lng, chosen);
            answer.put("distance", Math.round(metres));
            answer.put("distanceName", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
        }
        return answer;
    }

    /** Metres from (lat, lng) to a point of the state, on a sphere. */
    static double distance(double lat, double lng, JSONObject point) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(point.getDoubleValue("lat"));
        double dp = p2 - p1, dl = Math.toRadians(point.getDoubleValue("lng") - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
