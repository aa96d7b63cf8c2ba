/*
 * Dialog callback that, on confirm, has the main activity request help for the held assist
 * record's id; cancel does nothing.
 */
package app.main;

import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.bean.AssistinformationBean;

import app.ui.dialog.DialogFactory;

public class AssistInfoClickListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;
    public final AssistinformationBean assistInfo;

    public AssistInfoClickListener(MainActivity activity, AssistinformationBean assistInfo) {
        this.activity = activity;
        this.assistInfo = assistInfo;
    }

    @Override
    public void onPositive() {
        // The id is read when the button is pressed, not when the listener is built.
        MainActivity.requestHelpFor(activity, assistInfo.getId());
    }

    @Override
    public void onNegative() {}
}
