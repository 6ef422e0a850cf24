/*
 * Wraps a CgmStopWarningOnDataDeletionCoordinator in a no-argument Kotlin function so that one
 * class can stand for three of its callbacks. The index given at construction picks which static
 * coordinator method invoke calls, and the stored coordinator is passed to that method.
 */
package com.meldalio.logbook.common.cgm.stopwarning;

import kotlin.jvm.functions.Function0;

public final class CgmStopWarningOnDataDeletionCoordinatorFunction implements Function0 {
    /**
     * 0 selects cancelLogoutOnBack and 1 selects cancelLogoutOnDeletion. Any other value, such as
     * 2 or -1, falls through to invokeOnNextCallback.
     */
    public final int switchIndex;
    public final CgmStopWarningOnDataDeletionCoordinator coordinator$delegate;

    public CgmStopWarningOnDataDeletionCoordinatorFunction(CgmStopWarningOnDataDeletionCoordinator cgmStopWarningOnDataDeletionCoordinator, int i) {
        switchIndex = i;
        coordinator$delegate = cgmStopWarningOnDataDeletionCoordinator;
    }

    @Override
    public final Object invoke() {
        int switchIndex2 = switchIndex;
        CgmStopWarningOnDataDeletionCoordinator cgmStopWarningOnDataDeletionCoordinator = coordinator$delegate;
        switch (switchIndex2) {
            case 0:
                return CgmStopWarningOnDataDeletionCoordinator.cancelLogoutOnBack(cgmStopWarningOnDataDeletionCoordinator);
            case 1:
                return CgmStopWarningOnDataDeletionCoordinator.cancelLogoutOnDeletion(cgmStopWarningOnDataDeletionCoordinator);
            default:
                return CgmStopWarningOnDataDeletionCoordinator.invokeOnNextCallback(cgmStopWarningOnDataDeletionCoordinator);
        }
    }
}
