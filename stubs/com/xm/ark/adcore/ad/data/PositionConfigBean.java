// Stand-in for the ad SDK's ad position config: the ad sources of one position, each with its ad id and eCPM.
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;

public class PositionConfigBean {
    private ArrayList<PositionConfigItem> adConfig;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public static class PositionConfigItem {
        private String adId;
        private double ecpmPrice;
        private String sourceType;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }

        public void setEcpmPrice(double ecpmPrice) {
            this.ecpmPrice = ecpmPrice;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }
    }
}
