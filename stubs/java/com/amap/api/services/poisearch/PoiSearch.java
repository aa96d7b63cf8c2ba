/*
 * Stand-in for the AMap search SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.StandInLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Answers without a network, asynchronously on the main Looper: a few POIs named after the query
 * text (or, for an empty query, the fixed address of StandInLocation), placed at and just north of
 * the bound's centre (or the fixed point when no bound is set).
 */
public class PoiSearch {

    /** AMap's success code. */
    private static final int CODE_OK = 1000;
    private static final int RESULT_COUNT = 3;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private int pageSize = 20;

        public Query(String query, String category) {
            this.queryString = query;
            this.category = category;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_OK);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        double lat = StandInLocation.latitude();
        double lng = StandInLocation.longitude();
        if (bound != null && bound.getCenter() != null) {
            lat = bound.getCenter().getLatitude();
            lng = bound.getCenter().getLongitude();
        }
        String text = query == null ? null : query.getQueryString();
        String name = TextUtils.isEmpty(text) ? StandInLocation.address() : text.trim();
        int count = Math.min(RESULT_COUNT, query == null ? RESULT_COUNT : Math.max(query.getPageSize(), 0));
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LatLonPoint point = new LatLonPoint(lat + i * 0.001, lng);
            PoiItem item = new PoiItem("poi" + i, point, name + " " + (i + 1), StandInLocation.address());
            item.setProvinceName(StandInLocation.province());
            item.setCityName(StandInLocation.city());
            item.setAdName(StandInLocation.district());
            pois.add(item);
        }
        return pois;
    }
}
