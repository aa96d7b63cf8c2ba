package shop.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import app.config2.AppPrefs;
import shop.server.ShopServer;

/**
 * The phone's part, on Robolectric (the app's host here): location services on, permissions
 * granted, the app pointed at the stub server; starts screens as the system would, lets time and
 * the network run, takes screenshots and reads the text a person would see.
 */
public class Phone {
    public static final String[] grantedPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET};
    /** The screens started, each with the controller that moves it through its lifecycle. */
    private static final Map<Activity, ActivityController<? extends Activity>> started = new WeakHashMap<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Location on, permissions granted, and the base-URL setting pointed at the stub server. */
    public static ShopServer prepare() throws IOException {
        endTimers();
        ShopServer server = ShopServer.shared();
        server.reset();
        shadowOf(app()).grantPermissions(grantedPermissions);
        setLocationServices(true);
        AppPrefs.setBaseUrl(server.baseUrl + "/");
        return server;
    }

    /**
     * A fresh phone runs none of the timers that an earlier app run started: screens of an earlier
     * test are never destroyed, so their java.util.Timer threads would go on posting to the main
     * thread for the rest of the JVM. Each one is cancelled as Timer.cancel() does.
     */
    public static void endTimers() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) {
                continue;
            }
            try {
                Field queueField = thread.getClass().getDeclaredField("queue");
                Field mayScheduleField = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                queueField.setAccessible(true);
                mayScheduleField.setAccessible(true);
                Object queue = queueField.get(thread);
                Method clear = queue.getClass().getDeclaredMethod("clear");
                clear.setAccessible(true);
                synchronized (queue) {
                    mayScheduleField.setBoolean(thread, false);
                    clear.invoke(queue);
                    queue.notify();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void setLocationServices(boolean on) {
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Starts the activity that the manifest declares as the launcher. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        Class<?> launcher = Class.forName(found.get(0).activityInfo.name);
        return start(new Intent(app(), launcher));
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user leaves the screen for another app and comes back to it: paused, stopped, restarted, resumed. */
    public static void comeBackTo(Activity activity) {
        started.get(activity).pause().stop().restart().resume();
    }

    /** The user leaves the screen for good (back): paused, stopped, destroyed. */
    public static void leave(Activity activity) {
        started.get(activity).pause().stop().destroy();
    }

    /** Lets the main thread, its clock and background work run until the condition holds; false on time-out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the next activity the app starts and starts it, as the system would; null on time-out. */
    public static Activity follow(long millis) {
        Intent[] next = new Intent[1];
        return waitFor(() -> (next[0] = nextStarted()) != null, millis) ? start(next[0]) : null;
    }

    /** A finger drags the view (a refresh layout) up by half its height and lets go. */
    public static void pullUp(View layout) {
        drag(layout, -1);
    }

    /** A finger drags the view (a refresh layout) down by half its height and lets go. */
    public static void pullDown(View layout) {
        drag(layout, 1);
    }

    /** Drags half the view's height up (direction -1) or down (1), from a fifth of its height in from the bottom or the top. */
    private static void drag(View layout, int direction) {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() * (direction < 0 ? 0.8f : 0.2f);
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y + direction * step * layout.getHeight() / 20f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + direction * layout.getHeight() / 2f, 0));
    }

    /** Whether the view tree shows the text (in a shown text view). */
    public static boolean shows(View root, String text) {
        return visibleText(root).stream().anyMatch(t -> t.contains(text));
    }

    /** Forgets the starts the app asked for so far, so that the next one looked at is the next tap's. */
    public static void forgetStarts() {
        while (nextStarted() != null) {
            // the starts before the tap are not the tap's
        }
    }

    /** The next activity that the app asked the system to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public static File screenshot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts of the shown text views, top to bottom in view order. */
    public static List<String> visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    public static List<String> visibleText(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
