/*
 * Shows an ExpressBannerLoader's ad in a banner container and checks that the ad's width follows
 * the container. Its listener must hear load, show, click and close in that order, and dislike
 * must remove the view. An ad whose container was never laid out is expected at 320 px.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoaderChain;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressBannerLoaderTest {
    private final StringBuilder events = new StringBuilder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ExpressBannerLoader express(FrameLayout container) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("e1");
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        IAdListener listener = new IAdListener() {
            public void onAdLoaded() { events.append("loaded "); }
            public void onAdShowed() { events.append("showed "); }
            public void onAdClicked() { events.append("clicked "); }
            public void onAdClosed() { events.append("closed "); }
        };
        return new ExpressBannerLoader(activity, new AdSource(""), item, listener, params, "scene");
    }

    @Test
    public void slotFollowsContainerAndDislikeRemovesAndCloses() {
        FrameLayout container = new FrameLayout(activity);
        container.setPadding(20, 0, 20, 0);
        activity.setContentView(container, new FrameLayout.LayoutParams(400, 100));
        // Runs the pending layout so the container is measured before the ad is sized.
        shadowOf(Looper.getMainLooper()).idle();
        ExpressBannerLoader express = express(container);
        StubBannerLoader stub = new StubBannerLoader(activity, new AdSource("x"), new PositionConfigBean.PositionConfigItem(), null, null, "scene");
        AdLoaderChain chain = new AdLoaderChain();
        chain.addLoader(stub);
        chain.addLoader(express);
        // StubBannerLoader goes first and is expected to pass loading on to express, the next
        // loader in the chain.
        stub.loadAfterInit();
        express.doShow(activity);
        View ad = container.getChildAt(0);
        // 360 is the container's 400 px width less 20 px of padding on each side.
        assertEquals(360, ad.getLayoutParams().width);
        ad.performClick();
        // The long press picks a dislike reason, after which the view must be detached and closed
        // reported last.
        ad.performLongClick();
        assertNull(ad.getParent());
        assertEquals("loaded showed clicked closed ", events.toString());

        FrameLayout unknown = new FrameLayout(activity);
        // This container is never attached, so it measures zero wide and the ad is expected to
        // fall back to 320.
        ExpressBannerLoader fallback = express(unknown);
        fallback.loadAfterInit();
        fallback.doShow(activity);
        assertEquals(320, unknown.getChildAt(0).getLayoutParams().width);
    }
}
