package app.market.fly;

import android.app.NotificationManager;
import android.content.Context;

import com.syvenex.guoshuda.MainActivity;

/**
 * Keeps the status bar in step with the push notifications the user has not seen: once the app
 * is opened and the count is back to 0, the app's notifications are cleared.
 */
public class PushAliasHelper {

    public static void handleAlias(int notificationCount, MainActivity activity) {
        dispatch(notificationCount, activity);
    }

    public static void dispatch(int notificationCount, Context context) {
        if (notificationCount > 0 || context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
