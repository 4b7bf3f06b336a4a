/*
 * Copies the launching intent's extras into the autowired fields of VideoDialogRewardActivity when
 * ARouter injects it. Each int and boolean read passes the field's current value as its default,
 * so a missing extra leaves the field as it was (0 or false unless set before). sourceId instead
 * becomes null when its extra is absent. rewardBase, rewardMultiplier and rewardBonus read here
 * are what the activity later sends to requestReward.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringResolver;

public class VideoDialogRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDialogRewardActivity substitute = (VideoDialogRewardActivity)target;
    substitute.awardCoin = substitute.getIntent().getIntExtra(StringResolver.resolve(""), substitute.awardCoin);
    substitute.rewardMultiplier = substitute.getIntent().getIntExtra(StringResolver.resolve(""), substitute.rewardMultiplier);
    substitute.rewardBase = substitute.getIntent().getIntExtra(StringResolver.resolve(""), substitute.rewardBase);
    substitute.rewardBonus = substitute.getIntent().getIntExtra(StringResolver.resolve(""), substitute.rewardBonus);
    substitute.autoReward = substitute.getIntent().getBooleanExtra(StringResolver.resolve(""), substitute.autoReward);
    substitute.sourceId = substitute.getIntent().getStringExtra(StringResolver.resolve(""));
  }
}
