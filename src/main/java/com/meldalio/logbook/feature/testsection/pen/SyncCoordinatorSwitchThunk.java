/*
 * Runs one of three sync-related click handlers, chosen by an index fixed at construction, passing
 * the captured SyncCoordinator and the Fragment given to invoke().
 */
package com.meldalio.logbook.feature.testsection.pen;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.testsection.synccoordinator.SyncCoordinatorTestSection;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument callback that dispatches on its index to one of several
 * lambda bodies using the captured sync coordinator.
 */
public final class SyncCoordinatorSwitchThunk implements Function1 {
    public final int switching_field;
    public final SyncCoordinator syncCoordinator;

    public SyncCoordinatorSwitchThunk(SyncCoordinator syncCoordinator, int i) {
        this.switching_field = i;
        this.syncCoordinator = syncCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        Object onCancelAllClick$lambda$15;
        Object syncPreferencesClick$lambda$23;
        Object onSyncAllClick$lambda$9;
        int i = this.switching_field;
        SyncCoordinator syncCoordinator = this.syncCoordinator;
        // The argument is cast before the switch, so an argument that is not a Fragment fails with
        // ClassCastException whichever index is set.
        Fragment fragment = (Fragment) obj;
        // Index 0 calls into PenDebugToolsTestSection and index 1 into
        // SyncCoordinatorTestSection's sync-all handler. Any other value, including 2 or a
        // negative index, runs the cancel-all handler.
        switch (i) {
            case 0:
                syncPreferencesClick$lambda$23 = PenDebugToolsTestSection.syncPreferencesClick$lambda$23(syncCoordinator, fragment);
                return syncPreferencesClick$lambda$23;
            case 1:
                onSyncAllClick$lambda$9 = SyncCoordinatorTestSection.onSyncAllClick$lambda$9(syncCoordinator, fragment);
                return onSyncAllClick$lambda$9;
            default:
                onCancelAllClick$lambda$15 = SyncCoordinatorTestSection.onCancelAllClick$lambda$15(syncCoordinator, fragment);
                return onCancelAllClick$lambda$15;
        }
    }
}
