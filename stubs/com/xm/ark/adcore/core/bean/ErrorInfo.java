// Stand-in for the ad SDK's error bean.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
    private String message;

    public String getMessage() {
        return message;
    }
}
