/*
 * When ARouter injection runs, copies the launching intent's "arg" string extra into
 * GoodsFirstCategoryActivity.categoryArg. It fetches serializationService but reads nothing
 * through it.
 */
package com.syvenex.guoshuda.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsFirstCategoryActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsFirstCategoryActivity substitute = (GoodsFirstCategoryActivity)target;
    // getStringExtra returns null when the extra is missing, which the activity's isEmpty check
    // treats as no category.
    substitute.categoryArg = substitute.getIntent().getStringExtra("arg");
  }
}
