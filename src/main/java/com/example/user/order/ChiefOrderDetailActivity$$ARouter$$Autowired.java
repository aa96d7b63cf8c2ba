/*
 * Copies the orderId intent extra into ChiefOrderDetailActivity when ARouter.inject runs. If the
 * extra is absent, the field keeps its current value, which is -1 by default.
 */
package com.example.user.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChiefOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChiefOrderDetailActivity substitute = (ChiefOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId);
  }
}
