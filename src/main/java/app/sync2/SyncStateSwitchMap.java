/*
 * Maps each SyncState ordinal to a fixed case number from 1 to 4 for use in switch statements; the
 * table is built once when the class loads.
 */
package app.sync2;

import app.syncstate.SyncState;

public abstract class SyncStateSwitchMap {
    public static final int[] $SwitchMap$app$syncstate$SyncState;

    static {
        // Sized from the constant count at run time, so every ordinal index is in range, and
        // entries that are not set stay 0.
        int[] ordinals = new int[SyncState.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[SyncState.CLIENT_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SyncState.PRISTINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SyncState.DIRTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SyncState.CONFLICT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$syncstate$SyncState = ordinals;
    }
}
