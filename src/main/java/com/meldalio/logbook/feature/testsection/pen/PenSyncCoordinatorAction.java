/*
 * Binds a SyncCoordinator and an id into a Kotlin one-argument function that forwards the
 * coordinator and a Fragment argument to one of three handlers in two test section classes, and
 * returns that handler's result.
 */
package com.meldalio.logbook.feature.testsection.pen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.testsection.synccoordinator.SyncCoordinatorTestSection;

public final class PenSyncCoordinatorAction implements Function1 {
    // Selects which handler this instance forwards to.
    public final int actionId;
    public final SyncCoordinator syncCoordinator;

    public PenSyncCoordinatorAction(SyncCoordinator syncCoordinator, int actionId) {
        this.actionId = actionId;
        this.syncCoordinator = syncCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 routes to PenDebugToolsTestSection.startPreferencesSync, while id 1 and any other
        // id go to the sync-all and cancel-all handlers of SyncCoordinatorTestSection.
        switch (this.actionId) {
            case 0:
                return PenDebugToolsTestSection.startPreferencesSync(this.syncCoordinator, (Fragment) obj);
            case 1:
                return SyncCoordinatorTestSection.onSyncAllClick(this.syncCoordinator, (Fragment) obj);
            default:
                return SyncCoordinatorTestSection.onCancelAllClick(this.syncCoordinator, (Fragment) obj);
        }
    }
}
