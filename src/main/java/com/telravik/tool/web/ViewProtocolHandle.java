/*
 * Returns true as soon as the system starts an activity for the URL. Only
 * ActivityNotFoundException moves the URL on to the next handler.
 */
package com.telravik.tool.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 交给系统打开能显示的链接，打不开时交给下一个节点。
 */
public class ViewProtocolHandle extends BaseModuleProtocolHandle {

    @Override
    public boolean doLaunch(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return super.doLaunch(context, url);
        }
    }
}
