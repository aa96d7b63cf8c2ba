package com.syvenex.guoshuda;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;

import app.config2.AppPrefs;
import shop.host.Phone;
import shop.server.ShopServer;

/** What the app's tests share: ARouter reset between tests, the start from the launcher, a user who has logged in before. */
public abstract class AppTest {
    public ShopServer server;

    @Before
    public void prepare() throws Exception {
        server = Phone.prepare();
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** From the launcher, on a phone that has seen the guide, to the main screen. */
    public MainActivity startMain() throws Exception {
        AppPrefs.setLoadGuide(true);
        Phone.launch();
        MainActivity main = (MainActivity) Phone.follow(5000);
        Phone.waitFor(() -> false, 1500);
        return main;
    }

    /** A phone on which the user logged in before: the server knows the token, the app has it and the user info. */
    public void loggedInAs(int userId) throws Exception {
        String token = "token-of-" + userId;
        server.state.getJSONObject("tokens").put(token, userId);
        AppPrefs.saveToken(token);
        JSONObject user = server.find("users", "userId", userId);
        JSONObject info = new JSONObject();
        JSONObject profile = new JSONObject();
        profile.put("nickName", user.getString("nickName"));
        info.put("user", profile);
        AppPrefs.saveUserInfo(info);
    }
}
