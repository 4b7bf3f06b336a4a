/*
 * Holds whether a user is logged in, fixed at construction.
 */
package com.renrilin.stepward.business.net.bean.account;

public class UserInfo {
    private boolean login;

    public UserInfo(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
