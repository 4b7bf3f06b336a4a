/*
 * Tests WallpaperViewModel against a local TestServer, which answers request paths with canned
 * JSON bodies and records the bodies of incoming requests. The view model publishes results
 * through its LiveData fields records and selectedIndex. When a source cannot be loaded, it toasts
 * and finishes its activity. Network results arrive asynchronously, so those tests poll with
 * TestServer.waitFor. Ad filtering posts to the main looper, so that test idles the looper
 * instead.
 */
package com.renrilin.wallpaper.realpage.details.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renrilin.stepward.TestServer;
import com.renrilin.wallpaper.bean.WallPaperSourceBean.RecordsBean;
import com.renrilin.wallpaper.utils.RecordCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewModelTest {
    private static TestServer server;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WallpaperViewModel vm = new WallpaperViewModel(activity, 0);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
    }

    @Test
    public void loadsSourceAndWallpapersFromServer() throws Exception {
        // Two source entries are served; the first has type 1, which the next assertion reads
        // back.
        server.bodies.put("wallpaper/resource", "{\"data\":[{\"type\":1},{\"type\":2}]}");
        vm.loadSource("home");
        TestServer.waitFor(() -> vm.records.getValue() != null);
        assertEquals(1, vm.records.getValue().get(0).getType());
        server.bodies.put("wallpaper/list", "{\"data\":{\"pages\":3,\"records\":[{\"type\":1,\"categoryName\":\"x\"}]}}");
        // Clearing records lets the next waitFor detect the wallpaper-list result rather than the
        // earlier source result.
        vm.records.setValue(null);
        server.requests.clear();
        // Of the four calls below, totalPages and categoryId are set between the second and third.
        // The assertions then accept exactly one request, and its body carries page 1.
        vm.loadWallpapers("t", 0, 0, 10, 2, 0, 0);
        vm.loadWallpapers("t", 0, 10, 10, 1, 0, 0);
        vm.totalPages = 3;
        vm.categoryId = 5;
        vm.loadWallpapers("t", 0, 3, 10, 1, 0, 0);
        vm.loadWallpapers("t", 0, 1, 10, 1, 0, 0);
        TestServer.waitFor(() -> vm.records.getValue() != null);
        assertEquals(1, vm.records.getValue().size());
        // The server sent categoryName "x", but the stored record has none, so that name is not
        // carried over from this response.
        assertNull(vm.records.getValue().get(0).getCategoryName());
        assertEquals(3, vm.totalPages);
        assertEquals(1, server.requests.size());
        assertTrue(server.requests.get(0).contains("\"page\":1"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyOrFailedSourceToastsAndCloses() throws Exception {
        // An empty source name finishes the activity at once, with no wait for the network.
        vm.loadSource("");
        assertTrue(activity.isFinishing());
        // With no canned bodies, the server has no answer for the source request, so loading
        // "missing" fails and the second activity finishes asynchronously.
        server.bodies.clear();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        new WallpaperViewModel(other, 0).loadSource("missing");
        TestServer.waitFor(other::isFinishing);
        assertTrue(other.isFinishing());
        // One toast is counted for each of the two failures above.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void filterDropsAdsAndShiftsSelection() {
        List<RecordsBean> list = new ArrayList<>();
        // Builds five records with types 0 to 4, where indexes 1 and 2 are flagged as ads.
        for (int i = 0; i < 5; i++) {
            RecordsBean r = new RecordsBean();
            r.setAdType(i == 1 || i == 2);
            r.setType(i);
            list.add(r);
        }
        RecordCache.setRecords(list);
        // Removing the two ads leaves types 0, 3 and 4. The selected index 3 (type 3) has two ads
        // before it, so it moves to 1, and the record there has type 3.
        vm.filterAdRecords(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) vm.selectedIndex.getValue());
        assertEquals(3, vm.records.getValue().size());
        assertEquals(3, vm.records.getValue().get(1).getType());
    }
}
