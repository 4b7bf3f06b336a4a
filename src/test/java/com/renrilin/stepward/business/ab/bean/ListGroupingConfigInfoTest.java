/*
 * Checks that ListGroupingConfigInfo takes its group value from the JSON it is given as config
 * data, and that it yields an empty string when the key is absent or the data is null.
 */
package com.renrilin.stepward.business.ab.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListGroupingConfigInfoTest {

    private static String abValue(String configData) {
        ListGroupingConfigInfo info = new ListGroupingConfigInfo();
        info.setConfigData(configData);
        return info.getAbValue();
    }

    @Test
    public void groupValueComesFromConfigJson() {
        // The group key is a hidden string ("").
        assertEquals("B", abValue("{\"\":\"B\",\"other\":\"A\"}"));
        assertEquals("", abValue("{\"other\":\"A\"}"));
        assertEquals("", abValue(null));
    }
}
