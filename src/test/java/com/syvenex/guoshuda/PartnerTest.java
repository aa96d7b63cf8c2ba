package com.syvenex.guoshuda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.user.fragment.MineFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.host.Phone;

/** What the partner-role tests share: the team leader and courier (user 3) opening a mine-page entry. */
public abstract class PartnerTest extends AppTest {
    public static final int LEADER = 3;

    /** From the app's start, logged in as the leader, the mine page's grid entry with this name tapped: the screen it opens. */
    public Activity openFromMine(String entry) throws Exception {
        loggedInAs(LEADER);
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbMine.setChecked(true);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        RecyclerView grid = mine.rlv_function;
        assertTrue(entry, Phone.waitFor(() -> row(grid, entry) != null, 10000));
        while (Phone.nextStarted() != null) {
            // the starts before the tap are not the tap's
        }
        row(grid, entry).performClick();
        return Phone.follow(10000);
    }

    /** The shown row of a list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown dialog whose window shows the text, or null. */
    public static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Phone.shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the text view that shows exactly this text in the dialog. */
    public static void tap(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
