/*
 * Stand-in for the AMap search SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;
import com.amap.api.services.core.StandInPlaces.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the place list of {@link StandInPlaces} without a network and answers asynchronously on
 * the main Looper: the places with the keyword in their name or address, in the query's city (any
 * city when it is empty), in the list's order. An empty keyword gives no tips.
 */
public final class Inputtips {

    /** AMap's success code. */
    private static final int CODE_OK = 1000;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int errorCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = tips();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, CODE_OK);
                }
            }
        });
    }

    private List<Tip> tips() {
        List<Tip> tips = new ArrayList<>();
        if (query.keyword.isEmpty()) {
            return tips;
        }
        for (Place place : StandInPlaces.all()) {
            // a city is named with or without its "市"
            if (place.matches(query.keyword) && place.city.startsWith(query.city)) {
                Tip tip = new Tip();
                tip.name = place.name;
                tip.district = place.district;
                tip.address = place.address;
                tip.point = new LatLonPoint(place.lat, place.lng);
                tips.add(tip);
            }
        }
        return tips;
    }
}
