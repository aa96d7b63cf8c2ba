/*
 * Stand-in for the AMap search SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import com.amap.api.services.core.StandInPlaces.Place;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Searches the place list of {@link StandInPlaces} without a network and answers asynchronously on
 * the main Looper: the places with the query text in their name or address (every place for an
 * empty query) within the bound's radius of its centre (both callers set a bound), nearest first,
 * at most a page.
 */
public class PoiSearch {

    /** AMap's success code. */
    private static final int CODE_OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String queryString;
        private int pageSize = 20;

        public Query(String query, String category) {
            this.queryString = query == null ? "" : query.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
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
        List<Place> found = new ArrayList<>();
        for (Place place : StandInPlaces.all()) {
            if (place.matches(query.queryString) && place.metresFrom(bound.center) <= bound.range) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> place.metresFrom(bound.center)));
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (Place place : found.subList(0, Math.min(found.size(), query.pageSize))) {
            PoiItem item = new PoiItem(new LatLonPoint(place.lat, place.lng), place.name, place.address);
            item.setProvinceName(place.province);
            item.setCityName(place.city);
            item.setAdName(place.district);
            pois.add(item);
        }
        return pois;
    }
}
