/*
 * Package-private, so only classes in this package can implement or call it.
 */
package com.telravik.tool.web;

import android.content.Context;

/**
 * 链式启动处理器，处理不了时交给下一个节点。
 */
interface LaunchHandler {

    boolean doLaunch(final Context context, final String url);

    void setNextLaunchHandle(final LaunchHandler nextLaunchHandle);
}
