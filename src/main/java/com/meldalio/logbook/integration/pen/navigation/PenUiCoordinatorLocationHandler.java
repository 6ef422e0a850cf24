/*
 * Binds a PenUiCoordinator so that a call with a location runs one of three coordinator lambdas.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function1;

// Shared location function object; the index selects which PenUiCoordinator lambda runs.
public final class PenUiCoordinatorLocationHandler implements Function1 {
    public final int index;
    public final PenUiCoordinator coordinator;

    @Override
    public final Object invoke(Object obj) {
        // Index 1 expects a FutureLocation and the others expect a Location, so the caller must
        // pair the index with the right argument or the cast fails. Index 0 reaches a method on
        // PenUiCoordinator$displayMessage$2$1 rather than on PenUiCoordinator, and any index other
        // than 0 or 1 goes to startFixEntryLocation$lambda$42$lambda$41.
        switch (this.index) {
            case 0:
                return PenUiCoordinator$displayMessage$2$1.displayMessage$lambda$12$lambda$11$lambda$8$lambda$7$lambda$6(this.coordinator, (Location) obj);
            case 1:
                return PenUiCoordinator.startNfcWriteLocation$lambda$16$lambda$15(this.coordinator, (FutureLocation) obj);
            default:
                return PenUiCoordinator.startFixEntryLocation$lambda$42$lambda$41(this.coordinator, (Location) obj);
        }
    }

    public PenUiCoordinatorLocationHandler(PenUiCoordinator penUiCoordinator, int i) {
        this.index = i;
        this.coordinator = penUiCoordinator;
    }
}
