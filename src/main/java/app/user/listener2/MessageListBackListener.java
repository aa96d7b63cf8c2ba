/*
 * Back button for the message list screen; clicking it finishes the activity.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.MessageListActivity;

public class MessageListBackListener implements View.OnClickListener {

    public final MessageListActivity activity;

    public MessageListBackListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
