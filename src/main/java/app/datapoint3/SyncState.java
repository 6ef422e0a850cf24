/*
 * Lists four synchronization states, from PRISTINE to CLIENT_DELETED. getEntries returns an object
 * built once from values() when the enum loads.
 */
package app.datapoint3;

import enums.serialization.a_2;

import v8.x_2;

public enum SyncState {
    PRISTINE,
    DIRTY,
    CONFLICT,
    CLIENT_DELETED;

    private static final a_2 ENTRIES;
    public static a_2 getEntries() {
        return ENTRIES;
    }
    static {
        a_2 enumEntries = x_2.Z(values());
        ENTRIES = enumEntries;
    }

}
