/*
 * Runs BaseAdPositionLoader on configs built from (ad id, eCPM, source type) triples and checks
 * the list its callback gets. The list must put the highest eCPM first with dense ranks and keep
 * one loader per kept item, chained from chain.firstLoader in list order. Items without a loader
 * are dropped, and CSJ loaders of one request share seq and prime ids.
 */
package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.renrilin.stepward.TestServer;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdPositionLoaderTest {
    /**
     * Every loader a test builds is linked here, and JUnit's new instance per test gives each test
     * an empty chain.
     */
    private final AdLoaderChain chain = new AdLoaderChain();
    private List<RankedAdItem> result;
    private boolean onMain;

    @Before
    public void setUp() {
        // AdLoaderChain.getPositionId reads sceneAdRequest without a null check, so the request is
        // set before any load.
        chain.sceneAdRequest = new SceneAdRequest("pos");
    }

    /**
     * Arguments come in threes, so ("a", "5", "x") gives item a at eCPM 5.0 with source x.
     */
    private List<RankedAdItem> load(String... idEcpmType) throws Exception {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (int i = 0; i < idEcpmType.length; i += 3) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(idEcpmType[i]);
            item.setEcpmPrice(Double.parseDouble(idEcpmType[i + 1]));
            item.setSourceType(idEcpmType[i + 2]);
            items.add(item);
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(items);
        new BaseAdPositionLoader(chain, bean, null, false).load(list -> {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            result = list;
        });
        TestServer.waitFor(() -> result != null);
        return result;
    }

    @Test
    public void sortsByEcpmRanksDenselyAndChainsALoaderPerItem() throws Exception {
        // With prices 5, 9 and 5, b comes first with rank 1, and the tied a and c both get rank 2,
        // with no gap after it.
        List<RankedAdItem> list = load("a", "5", "x", "b", "9", "x", "c", "5", "x");
        assertTrue(onMain);
        assertEquals("b", list.get(0).configItem.getAdId());
        // Walking from firstLoader must meet the list's own loaders in order and stop after the
        // third.
        AdLoader loader = chain.firstLoader;
        int[] ranks = {1, 2, 2};
        for (int i = 0; i < 3; i++) {
            assertEquals(ranks[i], list.get(i).rank);
            assertEquals(ranks[i], list.get(i).loader.ecpmIndex);
            assertSame(list.get(i).loader, loader);
            loader = loader.getNextLoader();
        }
        assertNull(loader);
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
    }

    @Test
    public void fortySourcesOfTiedPricesComeBackSortedHighestFirst() throws Exception {
        String[] config = new String[120];
        for (int i = 0; i < 40; i++) {
            config[3 * i] = "s" + i;
            // Prices cycle 9, 5, 7 by i % 3, giving fourteen 9s, thirteen 5s and thirteen 7s.
            config[3 * i + 1] = new String[]{"9", "5", "7"}[i % 3];
            config[3 * i + 2] = "x";
        }
        List<RankedAdItem> list = load(config);
        assertEquals(40, list.size());
        for (int i = 1; i < 40; i++) {
            assertTrue(list.get(i - 1).configItem.getEcpmPrice() >= list.get(i).configItem.getEcpmPrice());
        }
        // Dense ranks make 9 rank 1, 7 rank 2 and 5 rank 3, and a 5 sorts last.
        assertEquals(3, list.get(39).rank);
    }

    /** The app's start sets up the ad SDK, whose application shows the toast. */
    @Test
    public void itemWithoutLoaderIsLeftOutAndToasted() throws Exception {
        List<RankedAdItem> list = load("", "9", "x", "b", "3", "x");
        assertEquals(1, list.size());
        // Kept item b, priced 3, still gets rank 2, so the dropped item counts in the ranking.
        assertEquals(2, list.get(0).rank);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void csjLoadersOfOneRequestShareSeqAndPrimeIds() throws Exception {
        // The CSJ source type is a hidden string, so "" marks CSJ here.
        List<RankedAdItem> list = load("c1", "9", "", "g", "7", "gdt", "c2", "5", "");
        AdLoader c1 = list.get(0).loader, other = list.get(1).loader, c2 = list.get(2).loader;
        // Sorted, the list is c1, g, c2, and the later CSJ loader names c1 as its prime id.
        assertEquals("c1", c2.targetCSJPrimeId);
        assertEquals(c1.randomCsjSeqId, c2.randomCsjSeqId);
        assertNull(other.targetCSJPrimeId);
        CsjSeqTracker tracker = new CsjSeqTracker("stats");
        tracker.applyToLoader(c2);
        // Once the tracker has taken c2 and is applied to the chain, c1 must name c2, while the
        // seq id and the gdt loader stay unchanged.
        tracker.applyToChain(chain, "p");
        assertEquals("c2", c1.targetCSJPrimeId);
        assertEquals(c1.randomCsjSeqId, c2.randomCsjSeqId);
        assertNull(other.targetCSJPrimeId);
    }
}
