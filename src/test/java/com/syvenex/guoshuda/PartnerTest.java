package com.syvenex.guoshuda;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.activity.user.MessageAppTest;

import org.robolectric.shadows.ShadowToast;

import shop.host.Phone;

/** What the partner-role tests share: the team leader and courier (user 3) opening a mine-page entry. */
public abstract class PartnerTest extends MessageAppTest {
    public static final int LEADER = 3;

    /** From the app's start, logged in as the leader, the mine page's grid entry with this name tapped: the screen it opens. */
    public Activity openFromMine(String entry) throws Exception {
        loggedInAs(LEADER);
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbMine.setChecked(true);
        MineFragment mine = fragment(main, MineFragment.class);
        RecyclerView grid = mine.rlv_function;
        assertTrue(entry, Phone.waitFor(() -> row(grid, entry) != null, 10000));
        Phone.forgetStarts();
        row(grid, entry).performClick();
        return Phone.follow(10000);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
