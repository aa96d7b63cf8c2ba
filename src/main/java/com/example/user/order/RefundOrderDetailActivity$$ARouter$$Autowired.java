/*
 * Fills RefundOrderDetailActivity's orderId from the "orderGoodsId" intent extra when ARouter
 * injects the activity; a missing extra leaves it null.
 */
package com.example.user.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject must be given this activity type.
    RefundOrderDetailActivity substitute = (RefundOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderGoodsId");
  }
}
