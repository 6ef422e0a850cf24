/*
 * Integer sync states 0 to 3; UNCHANGED is 0, the default value of an int field.
 */
package com.meldalio.android.domain.enums;

public final class SyncStatus {
    public static final int UNCHANGED = 0;
    public static final int NEW = 1;
    public static final int UPDATED = 2;
    public static final int DELETED = 3;

    private SyncStatus() {
    }
}
