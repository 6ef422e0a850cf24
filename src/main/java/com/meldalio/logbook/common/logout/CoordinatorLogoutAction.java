/*
 * A no-argument function that, when invoked, runs one of three LogoutCoordinator steps on the
 * stored coordinator, chosen by index, and returns that step's result.
 */
package com.meldalio.logbook.common.logout;

import kotlin.jvm.functions.Function0;

public final class CoordinatorLogoutAction implements Function0 {

    public final int index;
    public final LogoutCoordinator coordinator;

    public CoordinatorLogoutAction(LogoutCoordinator coordinator, int index) {
        this.index = index;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        LogoutCoordinator p0 = coordinator;
        // Only 0 and 1 are matched explicitly; any other index runs cancelCgmStopWarning.
        return switch (index) {
            case 0 -> LogoutCoordinator$logoutAndRestartProduct$1.runAfterCgmDisconnect(p0);
            case 1 -> LogoutCoordinator.runConfirmationAfterCgmStopWarning(p0);
            default -> LogoutCoordinator.cancelCgmStopWarning(p0);
        };
    }
}
