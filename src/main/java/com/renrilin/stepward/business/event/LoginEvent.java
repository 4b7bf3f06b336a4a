/*
 * Immutable login event carrying an int type and an untyped payload that receivers cast
 * themselves.
 */
package com.renrilin.stepward.business.event;

public class LoginEvent {
    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
