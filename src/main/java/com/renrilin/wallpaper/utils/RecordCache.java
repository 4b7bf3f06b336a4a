/*
 * Holds one list of wallpaper records in a static field, so screens can share it without passing
 * it through intents.
 */
package com.renrilin.wallpaper.utils;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.util.List;

public class RecordCache {
    /**
     * Null until setRecords runs; the caller's list is stored by reference, so the caller's later
     * changes show here too.
     */
    private static List<WallPaperSourceBean.RecordsBean> records;

    public static List<WallPaperSourceBean.RecordsBean> getRecords() {
        return records;
    }

    public static void setRecords(List<WallPaperSourceBean.RecordsBean> records) {
        RecordCache.records = records;
    }
}
