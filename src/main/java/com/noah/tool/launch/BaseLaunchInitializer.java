/*
 * Launch hooks for an application initializer: subclasses must build SceneAdParams and set up
 * routing, while onCreate and onPostCreate do nothing unless overridden.
 */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

public abstract class BaseLaunchInitializer {

    public abstract SceneAdParams buildSceneAdParams(Application application);

    public abstract void initRouter(Application application);

    public void onCreate(Application application, boolean isMainProcess) {
    }

    public void onPostCreate(Application application) {
    }
}
