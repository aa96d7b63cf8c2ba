/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served by the package registry): only the members this project calls.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry to the picker. The stand-in opens no picker screen: forResult() hands the files put up with
 * {@link #pickForTests(List)}, if any, back at once through the activity's onActivityResult
 * (RESULT_OK), where {@link #obtainPathResult(Intent)} reads them.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static List<String> pendingPicks;

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /**
     * Test hook (not in the real library): file paths the next forResult() returns as picked, as
     * if the user had chosen them; used once.
     */
    public static synchronized void pickForTests(List<String> paths) {
        pendingPicks = paths == null ? null : new ArrayList<>(paths);
    }

    static synchronized List<String> takePicks() {
        List<String> picks = pendingPicks;
        pendingPicks = null;
        return picks;
    }

    Activity getActivity() {
        return activity.get();
    }
}
