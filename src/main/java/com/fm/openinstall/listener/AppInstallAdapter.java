/*
 * Turns install-finish callbacks into a single onInstall call. A null AppData is replaced with a
 * new one and the error argument is ignored, so subclasses always receive non-null data.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppInstallAdapter implements AppInstallListener {

    public abstract void onInstall(AppData appData);

    /**
     * app数据回调
     *
     * @param appData app相关数据，为空时传入空对象
     * @param error   获取app数据时产生的错误
     */
    @Override
    public void onInstallFinish(AppData appData, Error error) {
        if(null == appData) {
            appData = new AppData();
        }
        onInstall(appData);
    }
}
