/*
 * Fills the @Autowired fields of WithdrawSuccessActivity from the Intent that launched it, when
 * ARouter injects the target. It reads two string extras and one long extra, each under a key
 * taken from StringResolver.
 */
package com.renrilin.stepward.module.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringResolver;

public class WithdrawSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawSuccessActivity substitute = (WithdrawSuccessActivity)target;
    substitute.sourcePage = substitute.getIntent().getStringExtra(StringResolver.resolve(""));
    substitute.orderNo = substitute.getIntent().getStringExtra(StringResolver.resolve(""));
    // If the long extra is missing, the field's current value is used as the default, so it stays
    // unchanged.
    substitute.rewardAmount = substitute.getIntent().getLongExtra(StringResolver.resolve(""), substitute.rewardAmount);
  }
}
