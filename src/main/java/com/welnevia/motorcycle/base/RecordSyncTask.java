/*
 * Callback base with two empty hooks, one for an index change and one for an id list change, which
 * subclasses override as needed.
 */
package com.welnevia.motorcycle.base;

import java.util.List;

public class RecordSyncTask {
    public void onIndexChanged(int index) {}
    public void onIdsChanged(List<Long> ids) {}
}
