/*
 * Push callback that has the main activity send a request with the alias held in its payload
 * whenever a JPush message arrives.
 */
package app.main;

import cn.jpush.android.api.JPushMessage;

import com.syvenex.guoshuda.MainActivity;

import app.main.push.EventTracker;

public class PushMessageListener implements EventTracker.PushListener {
    public final MainActivity activity;
    public final EventTracker.PushData payload;

    public PushMessageListener(MainActivity activity, EventTracker.PushData payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onMessage(JPushMessage jPushMessage) {
        // The message argument is not read; only the stored alias is used.
        MainActivity.requestByAliasFor(activity, payload.alias);
    }
}
