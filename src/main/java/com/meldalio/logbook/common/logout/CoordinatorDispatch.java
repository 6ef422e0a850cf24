/*
 * Packs one of three LogoutCoordinator callbacks into a single Function0. The stored selector i
 * chooses the callback, which runs against the stored coordinator when invoke() is called.
 */
package com.meldalio.logbook.common.logout;

import kotlin.jvm.functions.Function0;

public final class CoordinatorDispatch implements Function0 {
    public final int i;
    public final LogoutCoordinator coordinator;

    public CoordinatorDispatch(LogoutCoordinator coordinator, int i) {
        this.i = i;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        LogoutCoordinator logoutCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return LogoutCoordinator$logoutAndRestartProduct$1.runAfterCgmDisconnectAndLogout$lambda$1(logoutCoordinator);
            case 1:
                return LogoutCoordinator.launchCgmStopWarningFlow$lambda$0(logoutCoordinator);
            // Any selector other than 0 or 1, negatives included, falls through to the
            // stop-warning cancel callback.
            default:
                return LogoutCoordinator.finishCgmStopWarningAndCancel$lambda$0(logoutCoordinator);
        }
    }
}
