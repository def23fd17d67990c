/*
 * Carries a single boolean refresh flag, set at construction and changeable through setRefresh.
 */
package com.welnevia.motorcycle.mode;

public class RefreshRecord {
    private boolean isRefresh;

    public RefreshRecord(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
