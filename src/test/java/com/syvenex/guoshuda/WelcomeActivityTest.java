/*
 * Launches the splash screen without the shared base class, so each test calls Phone.prepare
 * itself and resetRouter clears the router and timers. One test has the splash save the server's
 * activity settings and show its image before opening the guide. Another removes the server's beat
 * and welcome data, and the splash still reaches the guide. A location grant on first launch opens
 * the guide once, location services off sends the user to location settings, and a seen guide
 * leads to the main screen.
 */
package com.syvenex.guoshuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.config2.AppPrefs;
import shop.host.Phone;
import shop.server.ShopServer;

/** The splash, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @After
    public void resetRouter() {
        // Resets the router and stops timers, which persist in statics across tests in one JVM.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Phone.endTimers();
    }

    @Test
    public void savesActivitySettingsShowsAdvertisementThenOpensGuide() throws Exception {
        ShopServer server = Phone.prepare();
        WelcomeActivity splash = (WelcomeActivity) Phone.launch();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];

        assertTrue(Phone.waitFor(() -> splash.rootView.getDrawable() != null, 10000));
        // The advertisement bitmap shown is expected to be 90 pixels wide.
        assertEquals(90, ((BitmapDrawable) splash.rootView.getDrawable()).getBitmap().getWidth());
        assertEquals("1", AppPrefs.getActivityOpen());
        assertEquals(server.baseUrl + "/files/activity.png", AppPrefs.getActivityImage());
        assertEquals("领红包", AppPrefs.getActivityButtonName());
        assertTrue(Phone.waitFor(() -> (next[0] = Phone.nextStarted()) != null, 10000));
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorStillGoesOn() throws Exception {
        ShopServer server = Phone.prepare();
        server.state.remove("beat");
        server.state.remove("welcomePage");
        Activity splash = Phone.launch();
        Intent[] next = new Intent[1];

        assertTrue(Phone.waitFor(() -> (next[0] = Phone.nextStarted()) != null, 10000));
        assertEquals("0", AppPrefs.getActivityOpen());
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantingLocationOnTheFirstLaunchOpensTheGuideOnce() throws Exception {
        Phone.prepare();
        // Denies the permissions Phone grants by default, so the splash has to ask for them.
        shadowOf(Phone.app()).denyPermissions(Phone.grantedPermissions);
        WelcomeActivity splash = (WelcomeActivity) Phone.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        Phone.forgetStarts();
        shadowOf(Phone.app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every asked permission is
        // reported granted.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        Intent[] next = new Intent[1];
        assertTrue(Phone.waitFor(() -> (next[0] = Phone.nextStarted()) != null, 10000));
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
        // A second start within five seconds would mean the guide opened twice.
        assertFalse(Phone.waitFor(() -> Phone.nextStarted() != null, 5000));
    }

    @Test
    public void locationServicesOffAsksForLocationSettingsAndCloses() throws Exception {
        Phone.prepare();
        Phone.setLocationServices(false);
        Activity splash = Phone.launch();

        // No wait is needed: with location services off the settings screen is started during
        // launch.
        Intent next = Phone.nextStarted();
        assertNotNull(next);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideSeenRoutesToTheMainScreen() throws Exception {
        Phone.prepare();
        AppPrefs.setLoadGuide(true);
        Phone.launch();

        Activity main = Phone.follow(10000);
        assertTrue(main instanceof MainActivity);
        // Index 0 is the home tab.
        assertEquals(0, ((MainActivity) main).currentIndex);
    }
}
