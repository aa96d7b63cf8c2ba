package com.example.user.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.MainActivity;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import shop.host.Phone;
import shop.server.ShopServer;

/** What the account tests share: the mine tab, the SMS code the server "sent", screens covered and uncovered. */
public class Accounts {

    /** The mine tab of the main screen, shown. */
    public static MineFragment mine(MainActivity main) {
        main.rbMine.setChecked(true);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        Phone.waitFor(() -> mine.visibleToUser, 10000);
        return mine;
    }

    /** From the mine tab of a logged-out phone to the login screen; the main screen is covered. */
    public static LoginActivity openLogin(MainActivity main) {
        MineFragment mine = mine(main);
        assertTrue(Phone.waitFor(() -> Phone.shows(mine.getView(), "请先登录"), 10000));
        Phone.forgetStarts();
        mine.tv_user_name.performClick();
        LoginActivity login = (LoginActivity) Phone.follow(10000);
        assertNotNull(login);
        cover(main);
        return login;
    }

    /** The code the server last sent to the phone for the event (what the SMS would show). */
    public static String smsCode(ShopServer server, String event, String phone) {
        return server.state.getJSONObject("smsCodes").getString(event + ":" + phone);
    }

    /** On the login screen: asks for a code for the phone, types the one the server sent, logs in. */
    public static void logInWithCode(ShopServer server, LoginActivity login, String phone) {
        login.edit_phone.setText(phone);
        login.btn_login.performClick();
        assertTrue(Phone.waitFor(() -> login.step == 1, 10000));
        login.edit_code.setText(smsCode(server, "login", phone));
        login.btn_login.performClick();
        assertTrue(Phone.waitFor(login::isFinishing, 10000));
    }

    /** Another screen opened over the activity: the system pauses it. */
    public static void cover(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
    }

    /** The screens over the activity closed: the system resumes it. */
    public static void uncover(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "uncovered"));
    }
}
