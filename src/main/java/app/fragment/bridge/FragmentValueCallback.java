/*
 * ValueCallback for string results that holds its ActivityFragment but does nothing with any value
 * it receives.
 */
package app.fragment.bridge;

import android.webkit.ValueCallback;

import com.syvenex.guoshuda.activity.fragment.ActivityFragment;

public class FragmentValueCallback implements ValueCallback<String> {

    public final ActivityFragment fragment;

    public FragmentValueCallback(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
