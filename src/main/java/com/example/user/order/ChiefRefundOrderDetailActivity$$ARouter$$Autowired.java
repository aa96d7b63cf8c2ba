/*
 * When ARouter injection runs, this copies the launching intent's "ordersGoodsId" string extra
 * into ChiefRefundOrderDetailActivity.
 */
package com.example.user.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChiefRefundOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChiefRefundOrderDetailActivity substitute = (ChiefRefundOrderDetailActivity)target;
    // An absent extra leaves the field null, and initViews then closes the screen.
    substitute.ordersGoodsId = substitute.getIntent().getStringExtra("ordersGoodsId");
  }
}
