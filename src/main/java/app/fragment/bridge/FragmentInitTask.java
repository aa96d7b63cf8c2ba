package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.ActivityFragment;

import app.common.core.location.LocationHelper;

public class FragmentInitTask implements Runnable {

    public final ActivityFragment fragment;

    public FragmentInitTask(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LocationHelper.getInstance().addCallback(fragment);
        LocationHelper.getInstance().lowerAccuracy();
    }
}
