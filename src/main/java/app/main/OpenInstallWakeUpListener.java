/*
 * Handles an OpenInstall wake-up. It parses the carried JSON into a wake-up bean. When the bean
 * names a goods id, it records courier attribution in preferences and opens the goods detail
 * screen for that id.
 */
package app.main;

import android.text.TextUtils;
import android.util.Log;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.bean.AppWakeUpBean;

import app.config2.AppPrefs;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

public class OpenInstallWakeUpListener extends AppWakeUpAdapter {
    public final MainActivity activity;

    public OpenInstallWakeUpListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWakeUp(AppData wakeupData) {
        try {
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + wakeupData.toString());
            if (wakeupData != null && !TextUtils.isEmpty(wakeupData.getData())) {
                AppWakeUpBean appWakeUp = JSON.parseObject(wakeupData.getData(), AppWakeUpBean.class);
                // A goods id of 0 counts as absent, so nothing is saved or opened.
                if (appWakeUp != null && appWakeUp.getGoodsId() != 0) {
                    // The local courier id is 0 when no user info is stored.
                    int id = (AppPrefs.getUserInfo() != null) ? AppPrefs.getUserInfo().getCourierId() : 0;
                    // When the link's courier differs from the local one, it is saved as both
                    // courier and chief id. When they match, the courier id is saved as 0; for
                    // example, user 7 opening a link from courier 7 saves 0.
                    if (appWakeUp.getCourierId() != id) {
                        AppPrefs.saveCourierId(appWakeUp.getCourierId());
                        AppPrefs.saveChiefId(appWakeUp.getCourierId());
                    } else {
                        AppPrefs.saveCourierId(0);
                    }
                    ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", appWakeUp.getGoodsId()).navigation();
                }
            }
        } catch (Exception ignored) {}
    }
}
