/*
 * Click listener that hands its version record to the main activity so the activity opens that
 * version's update link.
 */
package app.main;

import android.view.View;

import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.bean.VersionBean;

public class VersionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final VersionBean version;

    public VersionClickListener(MainActivity activity, VersionBean version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(View v) {
        // Same action as the confirm button in VersionUpdateListener.
        MainActivity.openUpdateUrlFor(activity, version);
    }
}
