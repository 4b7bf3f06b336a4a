/*
 * Immutable event that names the tab to switch to by both its numeric id and its name.
 */
package com.renrilin.stepward.business.event;

public class SwitchTabEvent {
    private final int tabId;
    private final String tabName;

    public SwitchTabEvent(int tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }
}
