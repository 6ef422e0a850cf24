/*
 * Builds two int tables once, at class load, indexed by enum ordinal, that turn a SyncState or a
 * ConflictReason into a small case number. Slots for constants that are not listed stay 0.
 */
package sync;

import repository.SyncState;

/**
 * Ordinal lookup tables for switches over {@link SyncState} and {@link ConflictReason}.
 */
public abstract class SyncStateSwitchMaps {
    public static final int[] $SwitchMap$repository$SyncState;
    public static final int[] $SwitchMap$sync$ConflictReason;

    static {
        // Sized from values(), so every ordinal has a slot. Each store sits in its own try, so a
        // missing constant leaves its slot at 0 instead of failing the class load. Here a DIRTY
        // value maps to case 2.
        int[] syncStateMap = new int[SyncState.values().length];
        try {
            syncStateMap[SyncState.CLIENT_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.DIRTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[SyncState.PRISTINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$repository$SyncState = syncStateMap;
        int[] conflictReasonMap = new int[ConflictReason.values().length];
        try {
            conflictReasonMap[ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            conflictReasonMap[ConflictReason.SOURCE_INFO_ALREADY_EXISTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sync$ConflictReason = conflictReasonMap;
    }
}
