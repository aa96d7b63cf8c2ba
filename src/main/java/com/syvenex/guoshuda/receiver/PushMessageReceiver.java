package com.syvenex.guoshuda.receiver;

import android.content.Context;
import android.content.Intent;

import com.syvenex.guoshuda.MainActivity;

import app.main.push.EventTracker;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Receives JPush's callbacks: counts notifications that arrive (MainActivity reads and resets
 * notificationCount), opens the main screen with the notification's extras when one is tapped,
 * and passes alias answers to EventTracker.
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    public static int notificationCount = 0;

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        notificationCount++;
    }

    /**
     * MainActivity reads the payload (a BannerBean as JSON) from the "cn.jpush.android.EXTRA"
     * extra.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("cn.jpush.android.EXTRA", message.notificationExtras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        EventTracker.getInstance().onAliasResult(message);
    }
}
