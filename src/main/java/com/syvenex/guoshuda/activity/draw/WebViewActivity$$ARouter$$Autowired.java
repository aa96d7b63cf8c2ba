/*
 * When ARouter.inject is called, fills WebViewActivity.webViewBean from the launching intent. The
 * "webViewBean" string extra is parsed with the app's SerializationService into the type that
 * WebViewParamWrapper supplies.
 */
package com.syvenex.guoshuda.activity.draw;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.webview.bridge.WebViewParamWrapper;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    if (serializationService != null) {
      substitute.webViewBean = serializationService.parseObject(substitute.getIntent().getStringExtra("webViewBean"), new WebViewParamWrapper(this).getType());
    } else {
      // Without a SerializationService the field is left unchanged, so WebViewActivity.onCreate
      // finds it null and loads no page.
      Log.e("ARouter::", "You want automatic inject the field 'webViewBean' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
