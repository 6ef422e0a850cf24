/*
 * Wraps one of five coordinator actions as a no-argument Kotlin function, so a coordinator and an
 * operation code can be passed wherever a Function0 is expected and the action is chosen each time
 * it runs.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link;

import kotlin.jvm.functions.Function0;

// Runs the coordinator action selected by operation.
public final class RdcpLinkCoordinatorAction implements Function0 {
    public final int operation;
    public final RdcpLinkCoordinator coordinator;

    public RdcpLinkCoordinatorAction(RdcpLinkCoordinator rdcpLinkCoordinator, int i) {
        operation = i;
        coordinator = rdcpLinkCoordinator;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 map to fixed actions; every other value, including 4, anything above it and
        // negatives, falls to the set-password error action.
        switch (operation) {
            case 0:
                return RdcpLinkCoordinator.startRocheLoginWebView(coordinator);
            case 1:
                return RdcpLinkCoordinator.webPageNotAvailableErrorAction(coordinator);
            case 2:
                return RdcpLinkCoordinator.invalidRocheUrlErrorAction(coordinator);
            case 3:
                return RdcpLinkCoordinator.resendEmailErrorAction(coordinator);
            default:
                return RdcpLinkCoordinator.setPasswordErrorAction(coordinator);
        }
    }
}
