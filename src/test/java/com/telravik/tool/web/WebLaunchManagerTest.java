package com.telravik.tool.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app start loads the handlers that test resources list in META-INF/services. */
@RunWith(RobolectricTestRunner.class)
public class WebLaunchManagerTest {
    static final List<String> taken = new CopyOnWriteArrayList<>();

    public static class AHandler extends BaseModuleProtocolHandle {
        @Override
        public boolean doLaunch(Context context, String url) {
            return url.startsWith("a:") ? taken.add("A " + url) : super.doLaunch(context, url);
        }
    }

    public static class BHandler extends BaseModuleProtocolHandle {
        @Override
        public boolean doLaunch(Context context, String url) {
            return url.startsWith("b:") ? taken.add("B " + url) : super.doLaunch(context, url);
        }
    }

    @Test
    public void urlPassesAlongTheChainToTheHandlerThatTakesIt() {
        taken.clear();
        WebLaunchManager launcher = new WebLaunchManager();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(launcher.launch(context, "b:page"));
        assertTrue(launcher.launch(context, "a:page"));
        assertFalse(launcher.launch(context, "c:page"));
        assertEquals(List.of("B b:page", "A a:page"), taken);
    }
}
