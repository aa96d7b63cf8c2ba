package com.example.user.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shop.host.Phone;

/** What the buying and order tests share: taps as a person makes them, dialogs, activity results. */
public class Screens {

    /** Taps a view after the app's 500 ms guard against repeated taps has passed. */
    public static void tap(View view) {
        Phone.waitFor(() -> false, 600);
        view.performClick();
    }

    /** The first shown view showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest of its parents that listens for taps. */
    public static void tapText(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.visibleText(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a list row: the list reports the tap on its row
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                Phone.waitFor(() -> false, 600);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The newest shown dialog that shows the text, waiting for it a while; null when none comes. */
    public static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        Phone.waitFor(() -> (found[0] = showing(text)) != null, 10000);
        return found[0];
    }

    static Dialog showing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && Phone.shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** In the newest dialog showing text, taps the button. */
    public static void answer(String text, String button) {
        Dialog dialog = dialog(text);
        if (dialog == null) {
            throw new AssertionError("no dialog showing \"" + text + "\"");
        }
        tapText(dialog.getWindow().getDecorView(), button);
    }

    public static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /** Waits for the app to start an activity of this class (passing over other starts); fails listing what did start. */
    public static Intent started(String className) {
        List<String> seen = new java.util.ArrayList<>();
        Intent[] found = new Intent[1];
        Phone.waitFor(() -> {
            for (Intent next = Phone.nextStarted(); next != null && found[0] == null; next = Phone.nextStarted()) {
                String name = next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
                seen.add(name);
                if (name.equals(className)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError("no start of " + className + "; started: " + seen);
        }
        return found[0];
    }

    /** Follows the next start, which must be of this activity type. */
    public static <T extends Activity> T follow(Class<T> type) {
        Activity next = Phone.follow(10000);
        if (next == null || !type.isInstance(next)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + (next == null ? "nothing" : next.getClass().getSimpleName()) + " started");
        }
        return type.cast(next);
    }

    /** Hands a finished screen's result back to the screen that started it for a result, as the system would. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** Waits until the view tree shows the text. */
    public static boolean waitShows(View root, String text) {
        return Phone.waitFor(() -> Phone.shows(root, text), 10000);
    }
}
