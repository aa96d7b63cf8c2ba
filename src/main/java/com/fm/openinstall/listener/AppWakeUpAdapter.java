/*
 * Subclasses implement onWakeUp. onWakeUpFinish checks the error before the data, so an error
 * drops the call even when data is present, and the null check runs before isEmpty.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter implements AppWakeUpListener {

    public abstract void onWakeUp(AppData appData);

    /**
     * app数据回调，仅在无错误且数据非空时转发
     *
     * @param appData app相关数据
     * @param error   获取app数据时产生的错误
     */
    @Override
    public void onWakeUpFinish(AppData appData, Error error) {
        if (null != error) {
            return;
        }
        if (null == appData || appData.isEmpty()) {
            return;
        }
        onWakeUp(appData);
    }
}
