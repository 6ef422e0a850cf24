/*
 * Fills two tables at class load. One is for Presence, with fixed positions 0 and 1 mapped to
 * cases 1 and 2. The other is for SyncState, with case numbers 1 to 4.
 */
package sync;

import repository.SyncState;

/**
 * Ordinal lookup tables for switches over {@link Presence} and {@link SyncState}; the public
 * table holds the {@link SyncState} mapping.
 */
public abstract class SyncVersionSwitchMaps {
    public static final int[] $SwitchMap$sync$Presence;

    static {
        int[] presenceMap = new int[Presence.values().length];
        try {
            presenceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SerializerCompanionV companion = Presence.Companion;
            presenceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The case numbers differ from those in SyncStateSwitchMaps: a CONFLICT value picks case 4
        // here but case 3 there, so the tables are not interchangeable.
        int[] syncStateMap = new int[SyncState.values().length];
        try {
            syncStateMap[SyncState.CLIENT_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.PRISTINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.DIRTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.CONFLICT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sync$Presence = syncStateMap;
    }
}
