/*
 * Fills GoodsCategoryActivity's @Autowired field when ARouter.inject runs on it, copying the
 * intent's "arg" string extra into categoryArg.
 */
package com.syvenex.guoshuda.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsCategoryActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsCategoryActivity substitute = (GoodsCategoryActivity) target;
        // Left null when the intent has no "arg" extra; initViews checks for that with
        // TextUtils.isEmpty.
        substitute.categoryArg = substitute.getIntent().getStringExtra("arg");
    }
}
