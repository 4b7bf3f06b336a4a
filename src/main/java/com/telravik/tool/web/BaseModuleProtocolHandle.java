/*
 * The base link of a chain of LaunchHandlers: it hands the URL to the next handler and returns
 * false when there is none, so a subclass calls super.doLaunch for what it cannot open.
 */
package com.telravik.tool.web;

import android.content.Context;

public abstract class BaseModuleProtocolHandle implements LaunchHandler {

    private LaunchHandler nextLaunchHandle;

    @Override
    public boolean doLaunch(Context context, String url) {
        return nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, url);
    }

    @Override
    public void setNextLaunchHandle(LaunchHandler nextLaunchHandle) {
        this.nextLaunchHandle = nextLaunchHandle;
    }
}
