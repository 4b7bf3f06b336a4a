/*
 * Holds no state or behaviour; its constructor ignores the context it is given.
 */
package com.renrilin.stepward.module.dialog.stepReward;

import android.content.Context;

public class StepRewardPresenter {
   public StepRewardPresenter(Context ctx) {
       
   }
}
