package com.renrilin.stepward.base.utils;

public class UserSession {
    private static String token = "";

    public static String getToken() {
        return token;
    }
}
