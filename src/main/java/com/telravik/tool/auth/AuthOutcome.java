/*
 * An immutable pair of a numeric code and a message, both fixed at construction.
 */
package com.telravik.tool.auth;

public class AuthOutcome {

    public final int code;
    public final String msg;

    public AuthOutcome(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
