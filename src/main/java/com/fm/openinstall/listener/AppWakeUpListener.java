package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * app数据回调
 */
public interface AppWakeUpListener {

    /**
     * app数据回调
     *
     * @param appData app相关数据
     * @param error   获取app数据时产生的错误
     */
    void onWakeUpFinish(AppData appData, Error error);

}
