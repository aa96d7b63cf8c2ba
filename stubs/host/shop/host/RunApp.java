package shop.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.config2.AppPrefs;

/**
 * The start command (README): starts the stub server and the app from its launcher activity, and
 * follows each screen the app opens, writing a screenshot of it and printing its visible text.
 * Run with: mvn test -Dtest=RunApp (not part of the test suite); -Drun.guideSeen=true starts as a
 * phone that has seen the first-launch guide.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /** How long one screen is watched for the next one before the run ends there. */
    public static final long screenMillis = Long.getLong("run.screen.millis", 6000);

    @Test
    public void run() throws Exception {
        System.out.println("stub server at " + Phone.prepare().baseUrl);
        // A phone that has run the app before: the guide was seen (-Drun.guideSeen=true).
        AppPrefs.setLoadGuide(Boolean.getBoolean("run.guideSeen"));
        Activity screen = Phone.launch();
        for (int number = 1; screen != null && number <= Integer.getInteger("run.screens", 10); number++) {
            final Activity current = screen;
            Intent[] next = new Intent[1];
            Phone.waitFor(() -> (next[0] = Phone.nextStarted()) != null || current.isFinishing(), screenMillis);
            File shot = Phone.screenshot(current, String.format("%02d-%s", number, current.getClass().getSimpleName()));
            System.out.println("== screen " + number + ": " + current.getClass().getName());
            for (String text : Phone.visibleText(current)) {
                System.out.println("   " + text);
            }
            System.out.println("   screenshot: " + shot.getPath());
            int dialogNumber = 0;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) {
                    continue;
                }
                dialogNumber++;
                File dialogShot = Phone.screenshot(dialog.getWindow().getDecorView(), String.format("%02d-%s-dialog%d", number, current.getClass().getSimpleName(), dialogNumber));
                System.out.println("   dialog: " + String.join(" | ", Phone.visibleText(dialog.getWindow().getDecorView())));
                System.out.println("   screenshot: " + dialogShot.getPath());
            }
            screen = next[0] == null ? null : Phone.start(next[0]);
        }
    }
}
