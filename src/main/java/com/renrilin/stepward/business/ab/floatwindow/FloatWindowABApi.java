/*
 * Sends one HTTP request to a URL built by ApiFactory from a resolved path. The outcome goes
 * straight to the caller's IResponse.
 */
package com.renrilin.stepward.business.ab.floatwindow;

import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.network.response.IResponse;
import com.book.step.StringResolver;

public class FloatWindowABApi {
    public static void fetch(IResponse<FloatWindowABBean> response) {
        HttpClient.newRequest(ApiFactory.buildUrl(StringResolver.resolve("")))
                .execute(response);
    }

}
