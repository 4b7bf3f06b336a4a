/*
 * Checks WallpaperLayoutManager's page callbacks while a three-item vertical RecyclerView is laid
 * out and then scrolled by exactly one page height. The adapter builds full-size
 * WallpaperDetailView pages tagged with their position, and it overrides release so that a page
 * logs its tag when released. The listener logs its selected and changed calls into the same list,
 * so the final assertion fixes both which events fire and their order.
 */
package com.renrilin.wallpaper.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.realpage.details.view.WallpaperDetailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperLayoutManagerTest {
    /**
     * One ordered log shared by the listener and the pages, so events from both sources interleave
     * as they happen.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void reportsPageChangeAndReleasesPageThatLeft() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        WallpaperLayoutManager lm = new WallpaperLayoutManager(a, RecyclerView.VERTICAL);
        lm.setPageChangeListener(new WallpaperLayoutManager.PageChangeListener() {
            public void onPageSelected(WallpaperDetailView v, int p) {
                events.add("selected " + p);
            }

            public void onPageChanged(WallpaperDetailView v, int p) {
                events.add("changed " + p);
            }
        });
        rv.setLayoutManager(lm);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                WallpaperDetailView page = new WallpaperDetailView(parent.getContext()) {
                    public void release() {
                        events.add("released " + getTag());
                    }
                };
                // -1 is MATCH_PARENT, so every page fills the RecyclerView, and scrolling by the
                // view's height moves exactly one whole page.
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
                h.itemView.setTag(p);
            }

            public int getItemCount() {
                return 3;
            }
        });
        a.setContentView(rv);
        // Runs the pending layout pass; without it getHeight would still be 0 and the scroll would
        // move nothing.
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollBy(0, rv.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order is a changed event for 0 from the first layout and a changed event
        // for 1 after the scroll. Then comes selected with position 0, followed by the release of
        // the page tagged 0, which is the page that scrolled out.
        assertEquals("[changed 0, changed 1, selected 0, released 0]", events.toString());
    }
}
