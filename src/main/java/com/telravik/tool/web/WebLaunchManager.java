/*
 * Links launch handlers discovered through ServiceLoader into a chain and sends each url launch to
 * its head. launch returns false until initHandlers has set a head.
 */
package com.telravik.tool.web;

import android.content.Context;

import java.util.Iterator;
import java.util.ServiceLoader;

import com.book.step.StringResolver;

import unnamed.UrlLauncher;

public class WebLaunchManager extends UrlLauncher {

    /**
     * Static, so every instance routes through the same chain.
     */
    private static LaunchHandler firstHandler = null;

    public static void initHandlers(Context context) {
        try {
            ServiceLoader<BaseModuleProtocolHandle> loader =
                    ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader());
            Iterator<BaseModuleProtocolHandle> it = loader.iterator();
            LaunchHandler preHandler = null;
            // Handlers are linked in the order the iterator yields them, and the first one yielded
            // becomes the head.
            while (it.hasNext()) {
                LaunchHandler handler = it.next();
                // 结果未使用
                StringResolver.resolve("");
                handler.getClass().getSimpleName();
                if (firstHandler == null) {
                    firstHandler = handler;
                } else if (preHandler != null) {
                    preHandler.setNextLaunchHandle(handler);
                }
                preHandler = handler;
            }
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public boolean launch(Context context, String url) {
        if (firstHandler == null) {
            return false;
        }
        // Only the head is called here, and forwarding to later nodes is left to each handler's
        // doLaunch.
        return firstHandler.doLaunch(context, url);
    }
}
