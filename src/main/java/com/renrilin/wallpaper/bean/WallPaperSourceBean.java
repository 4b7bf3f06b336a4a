/*
 * Holds one page of a wallpaper listing: the records on that page and the total page count. Each
 * record carries a category name, an ad flag and a type.
 */
package com.renrilin.wallpaper.bean;

import java.util.List;

public class WallPaperSourceBean {
    /**
     * Stays null when nothing sets it, because no default list is assigned.
     */
    private List<RecordsBean> records;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class RecordsBean {
        private String categoryName;
        private boolean adType;
        // 1 = video
        private int type;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isAdType() {
            return adType;
        }

        public void setAdType(boolean adType) {
            this.adType = adType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
