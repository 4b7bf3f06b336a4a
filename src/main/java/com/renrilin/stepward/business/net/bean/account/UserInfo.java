package com.renrilin.stepward.business.net.bean.account;

public class UserInfo {
    private boolean login;

    public boolean isLogin() {
        return login;
    }
}
