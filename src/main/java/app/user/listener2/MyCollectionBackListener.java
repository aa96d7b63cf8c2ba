/*
 * Back button for the collection screen; a click closes the activity with finish.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.MyCollectionActivity;

public class MyCollectionBackListener implements View.OnClickListener {

    public final MyCollectionActivity activity;

    public MyCollectionBackListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
