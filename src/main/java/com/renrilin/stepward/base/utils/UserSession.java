/*
 * Source of the user token, which callers read through getToken.
 */
package com.renrilin.stepward.base.utils;

public class UserSession {

    public static String getToken() {
        return "";
    }
}
