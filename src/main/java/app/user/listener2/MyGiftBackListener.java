/*
 * Back button on the gift screen; a click finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.MyGiftActivity;

public class MyGiftBackListener implements View.OnClickListener {

    public final MyGiftActivity activity;

    public MyGiftBackListener(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
