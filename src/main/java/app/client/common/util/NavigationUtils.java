/*
 * Each entry point stops at once if either coordinate is null. Otherwise it builds the map app's
 * URI from the coordinates and, where there is one, a URL-encoded name, and hands it to start.
 * start aims the VIEW intent at that one app's package and turns a missing app into the toast.
 */
package app.client.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.common.ui.ToastUtil;

/**
 * Driving directions to a point (AMap/GCJ-02 coordinates) in an installed map app: Baidu Maps
 * through openNavigation, AMap through openNavigationWithText, both through their URI schemes.
 * Without the app a toast says so.
 */
public class NavigationUtils {

    /**
     * Directions in Baidu Maps.
     */
    public static void openNavigation(Context context, Double lat, Double lng) {
        openNavigation(context, lat, lng, null);
    }

    /**
     * The name is optional; when present it is appended after a pipe. For example, lat 31.2, lng
     * 121.5 and name "A B" give latlng:31.2,121.5|name:A+B.
     */
    public static void openNavigation(Context context, Double lat, Double lng, String name) {
        if (lat == null || lng == null) {
            return;
        }
        String destination = "latlng:" + lat + "," + lng + (name == null ? "" : "|name:" + encode(name));
        String uri = "baidumap://map/direction?destination=" + destination
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        start(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    /**
     * Directions in AMap, with the destination's name shown.
     */
    public static void openNavigationWithText(Context context, Double lat, Double lng, String name) {
        if (lat == null || lng == null) {
            return;
        }
        // A null name still sends an empty dname parameter rather than dropping it; dev and t are
        // passed as fixed values.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng
                + "&dname=" + (name == null ? "" : encode(name)) + "&dev=0&t=0";
        start(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    public static void start(Context context, String uri, String mapPackage, String missingMessage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Because the package is pinned, startActivity throws ActivityNotFoundException when that
        // map app is not installed, so the catch below shows the toast instead of letting another
        // app answer.
        intent.setPackage(mapPackage);
        // NEW_TASK lets callers pass a non-Activity context, such as the application, without
        // startActivity failing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(missingMessage);
        }
    }

    public static String encode(String text) {
        try {
            // UTF-8 is a charset every JVM must support, so in practice the raw-text fallback
            // below is not reached.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
