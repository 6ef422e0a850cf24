package com.meldalio.logbook.common.cgm.stopwarning;

import kotlin.jvm.functions.Function0;

/**
 * Lets one Function0 class stand for three callbacks of CgmStopWarningOnLogoutCoordinator. The
 * index chosen at construction decides which static coordinator method invoke forwards to, and the
 * stored coordinator is passed to that method.
 */
public final class CgmStopWarningOnLogoutCoordinatorFunction implements Function0 {
    public final int switchIndex;
    public final CgmStopWarningOnLogoutCoordinator coordinator$delegate;

    public CgmStopWarningOnLogoutCoordinatorFunction(CgmStopWarningOnLogoutCoordinator cgmStopWarningOnLogoutCoordinator, int i) {
        switchIndex = i;
        coordinator$delegate = cgmStopWarningOnLogoutCoordinator;
    }

    @Override
    public final Object invoke() {
        int switchIndex2 = switchIndex;
        CgmStopWarningOnLogoutCoordinator cgmStopWarningOnLogoutCoordinator = coordinator$delegate;
        // Index 0 runs onBackCancelLogout and 1 runs onCancelLogoutPressed. Every other value, for
        // example 2, runs onProceedLogoutPressed, so an out-of-range index proceeds with the
        // logout rather than failing.
        switch (switchIndex2) {
            case 0:
                return CgmStopWarningOnLogoutCoordinator.onBackCancelLogout(cgmStopWarningOnLogoutCoordinator);
            case 1:
                return CgmStopWarningOnLogoutCoordinator.onCancelLogoutPressed(cgmStopWarningOnLogoutCoordinator);
            default:
                return CgmStopWarningOnLogoutCoordinator.onProceedLogoutPressed(cgmStopWarningOnLogoutCoordinator);
        }
    }
}
