/*
 * Fills a SyncState ordinal table at class load, mapping DIRTY, CLIENT_DELETED, PRISTINE and
 * CONFLICT to cases 1 to 4 in that order. It then fills a Presence table keyed by the fixed
 * positions 0 and 1.
 */
package sync;

import repository.SyncState;

/**
 * Ordinal lookup tables for switches over {@link SyncState} and {@link Presence}.
 */
public abstract class VersionSwitchMaps {
    public static final int[] $SwitchMap$repository$SyncState;

    static {
        int[] syncStateMap = new int[SyncState.values().length];
        // Each store is guarded by its own catch of NoSuchFieldError, so one absent constant
        // leaves a 0 slot and the others still fill.
        try {
            syncStateMap[SyncState.DIRTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.CLIENT_DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.PRISTINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.CONFLICT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$repository$SyncState = syncStateMap;
        int[] presenceMap = new int[Presence.values().length];
        try {
            presenceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SerializerCompanionV companion = Presence.Companion;
            presenceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
