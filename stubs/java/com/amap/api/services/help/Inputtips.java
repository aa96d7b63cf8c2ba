/*
 * Stand-in for the AMap search SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.StandInLocation;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers without a network, asynchronously on the main Looper: a few tips named after the keyword,
 * at and just north of the fixed point of StandInLocation. An empty keyword gives no tips.
 */
public final class Inputtips {

    /** AMap's success code. */
    private static final int CODE_OK = 1000;
    private static final int RESULT_COUNT = 3;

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
        String keyword = query == null ? null : query.getKeyword();
        if (TextUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return tips;
        }
        for (int i = 0; i < RESULT_COUNT; i++) {
            Tip tip = new Tip();
            tip.name = keyword.trim() + " " + (i + 1);
            tip.district = StandInLocation.district();
            tip.address = StandInLocation.address();
            tip.point = new LatLonPoint(StandInLocation.latitude() + i * 0.001, StandInLocation.longitude());
            tips.add(tip);
        }
        return tips;
    }
}
