package com.syvenex.guoshuda.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.syvenex.guoshuda.common.constant.MainConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.pay.PayManager;

/**
 * The screen WeChat hands its pay answer to (the SDK finds it as the app's package +
 * ".wxapi.WXPayEntryActivity"): a paid answer is posted as "PAY_SUCCESS_WX" for the screen that
 * asked to pay; any answer closes it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(MainConstant.PAY_SUCCESS_WX);
        }
    }
}
