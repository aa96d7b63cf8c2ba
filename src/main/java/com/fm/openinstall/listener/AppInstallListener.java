package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * Single-method callback; AppInstallAdapter implements it and replaces null data.
 */
public interface AppInstallListener {

    /**
     * app数据回调
     *
     * @param appData app相关数据
     * @param error   获取app数据时产生的错误
     */
    void onInstallFinish(AppData appData, Error error);

}
