/*
 * Gives one shared random sequence id, and one shared position id, to a group of loaders whose
 * source type matches a resolved string. The first matching loader passed to applyToLoader fixes
 * the position id; every later match is stamped with that same id and the tracker's random id.
 * applyToChain walks a chain's linked loaders and stamps the values the tracker holds at that
 * moment.
 */
package com.xm.ark.adcore.ad.loader;

import com.book.step.StringResolver;
import com.xm.ark.base.utils.SceneUtil;

/**
 * 功能描述：用于追踪穿山甲的一系列请求
 */

public class CsjSeqTracker {
    /**
     * Stays null until the first matching loader is seen.
     */
    private String positionId = null;
    private int randomId;

    public CsjSeqTracker(String globalStatsId) {
        // A new random id is drawn for each tracker, so each loadAds pass gets its own sequence
        // id.
        this.randomId = SceneUtil.newRandomIdInt();
        String message = StringResolver.resolve("") + globalStatsId
                + StringResolver.resolve("") + this.randomId;
    }

    protected void applyToChain(AdLoaderChain chain, String logPrefix) {
        String message = StringResolver.resolve("") + logPrefix + StringResolver.resolve("") + randomId
                + StringResolver.resolve("") + positionId;
        AdLoader loader = null;
        if (chain != null) {
            loader = chain.firstLoader;
        }
        // The chain is walked as a linked list from firstLoader through getNextLoader; a null
        // chain stamps nothing.
        while (null != loader) {
            String sourceType = null;
            if (loader.getSource() != null) {
                sourceType = loader.getSource().getSourceType();
            }
            if (StringResolver.resolve("").equals(sourceType)) {
                (loader).targetCSJPrimeId = positionId;
                (loader).randomCsjSeqId = randomId;
            }
            loader = loader.getNextLoader();
        }
    }

    protected void applyToLoader(AdLoader loader) {
        if (null == loader) {
            return;
        }
        // getSource() is used without a null check here, so any loader passed in must have a
        // source.
        if (StringResolver.resolve("").equals(loader.getSource().getSourceType())) {
            if (positionId == null) {
                positionId = loader.getPositionId();
                String message = StringResolver.resolve("") + loader.getSceneAdId()
                        + StringResolver.resolve("") + randomId + StringResolver.resolve("") + positionId;
            }
            (loader).targetCSJPrimeId = positionId;
            (loader).randomCsjSeqId = randomId;
        }
    }
}
