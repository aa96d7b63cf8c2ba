/*
 * Dialog callback whose confirm button moves the main view pager to page 1; cancel does nothing.
 */
package app.main;

import com.syvenex.guoshuda.MainActivity;

import app.ui.dialog.DialogFactory;

public class TabSwitchListener implements DialogFactory.ButtonCallback {
    public final MainActivity activity;

    public TabSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The index is stored before paging, so the field matches the page shown.
        activity.currentIndex = 1;
        activity.vpCommon.setCurrentItem(activity.currentIndex);
    }

    @Override
    public void onNegative() {}
}
