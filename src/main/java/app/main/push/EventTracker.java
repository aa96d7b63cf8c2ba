package app.main.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets this device's push alias with JPush. Each request carries a sequence number (bump
 * sequence before each one); JPush answers through PushMessageReceiver, which hands the answer
 * to the listener set here.
 */
public class EventTracker {
    /**
     * Action: set the alias.
     */
    public static final int ACTION_SET = 2;

    public static final EventTracker instance = new EventTracker();
    public static int sequence = 0;

    public PushListener pushListener;

    public static EventTracker getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    /**
     * Sends the request. The alias is made from the device id when none is given.
     */
    public void report(Context context, int sequence, PushData data) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.alias)) {
            data.alias = data.deviceId;
        }
        if (data.type == ACTION_SET && data.enabled && !TextUtils.isEmpty(data.alias)) {
            JPushInterface.setAlias(context.getApplicationContext(), sequence, data.alias);
        }
    }

    /**
     * JPush's answer to an alias request.
     */
    public void onAliasResult(JPushMessage message) {
        if (pushListener != null) {
            pushListener.onMessage(message);
        }
    }

    /**
     * One alias request: the action (ACTION_SET), the device id, whether it is an alias (not a
     * tag) request, and the alias.
     */
    public static class PushData {
        public int type;
        public String deviceId;
        public boolean enabled;
        public String alias;
    }

    public interface PushListener {
        void onMessage(JPushMessage message);
    }
}
