/*
 * Binds a PenUiCoordinator so that a no-argument call runs one of seven of its static lambdas,
 * each receiving the same coordinator.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function0;

// Shared no-argument function object; the index selects which PenUiCoordinator lambda runs.
public final class PenUiCoordinatorCallable implements Function0 {
    public final int index;
    public final PenUiCoordinator coordinator;

    @Override
    public final Object invoke() {
        // Indexes 0 to 5 each select one target. The constructor does not check the range, so any
        // other value runs startFixEntryLocation$lambda$42.
        switch (this.index) {
            case 0:
                return PenUiCoordinator.displayMessage$lambda$11$lambda$10(this.coordinator);
            case 1:
                return PenUiCoordinator.finishMessageLocation$lambda$1(this.coordinator);
            case 2:
                return PenUiCoordinator.startNfcWriteLocation$lambda$16(this.coordinator);
            case 3:
                return PenUiCoordinator.showUnpairedZenvoLin$lambda$21$lambda$20(this.coordinator);
            case 4:
                return PenUiCoordinator.showPairedPen$lambda$0(this.coordinator);
            case 5:
                return PenUiCoordinator.showUnpairedPenAndOpenDevices$lambda$25$lambda$24(this.coordinator);
            default:
                return PenUiCoordinator.startFixEntryLocation$lambda$42(this.coordinator);
        }
    }

    /**
     * The coordinator comes first and the index second, the reverse of PenNavigatorCallable.
     */
    public PenUiCoordinatorCallable(PenUiCoordinator penUiCoordinator, int i) {
        this.index = i;
        this.coordinator = penUiCoordinator;
    }
}
