/*
 * Registers the ActivityFragment as a LocationManager2 callback, then lowers location accuracy, in
 * that order on each run.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.ActivityFragment;

import app.location.LocationManager2;

public class FragmentInitTask implements Runnable {

    public final ActivityFragment fragment;

    public FragmentInitTask(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LocationManager2.getInstance().addCallback(fragment);
        LocationManager2.getInstance().lowerAccuracy();
    }
}
