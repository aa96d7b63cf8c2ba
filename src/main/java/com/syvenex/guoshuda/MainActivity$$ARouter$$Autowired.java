/*
 * Injects ARouter's SerializationService and copies the intent's "currentIndex" int extra into
 * MainActivity.currentIndex, keeping the existing value when the extra is absent; MainActivity
 * triggers this from onCreate and onNewIntent.
 */
package com.syvenex.guoshuda;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe
{
  public SerializationService serializationService;

  @Override
  public void inject(Object target)
  {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity activity = (MainActivity)target;
    activity.currentIndex = activity.getIntent().getIntExtra("currentIndex", activity.currentIndex);
  }
}
