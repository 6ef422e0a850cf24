/*
 * Four integer sync-state codes, UNCHANGED 0 through DELETED 3, held in a class that cannot be
 * instantiated.
 */
package com.meldalio.logbook.common.sync;

public final class SyncStatus {
    public static final int DELETED = 3;
    public static final int NEW = 1;
    public static final int UNCHANGED = 0;
    public static final int UPDATED = 2;

    private SyncStatus() {
    }
}
