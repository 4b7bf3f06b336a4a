/*
 * Login response holder whose token is read and written through its accessors.
 */
package com.renrilin.stepward.business.net.bean.account;

public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
