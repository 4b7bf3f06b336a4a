/*
 * Extends the base web view container with the withdraw page's own hooks: the title, the home tab,
 * page parameters, login and reward results.
 */
package com.renrilin.stepward.module.withdraw;

import com.xm.ark.base.common.IBaseWebViewContainer;

public interface WithdrawPageCallback extends IBaseWebViewContainer {
    void setTitleText(String title);

    void openHomeTab();

    /**
     * 构建页面参数的 JSON 字符串
     */
    String buildParamsJson();

    void login();

    void onRewardResult(float reward, String activityId, long times);
}
