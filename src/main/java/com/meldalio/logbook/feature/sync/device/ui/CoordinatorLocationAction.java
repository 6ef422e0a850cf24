/*
 * Wraps two BleLearnMoreCoordinator callbacks as a no-argument Kotlin function. Each instance
 * captures a coordinator, an AssumableFutureLocation and an id. invoke hands the captured pair to
 * handleClose when the id is 0 and to handleBack for any other id.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

// Shared lambda class; lambdaId selects which coordinator callback runs.
public final class CoordinatorLocationAction implements Function0 {
    public final int lambdaId;
    public final BleLearnMoreCoordinator coordinator;
    public final AssumableFutureLocation location;

    /**
     * The id comes last here although it is the first field.
     */
    public CoordinatorLocationAction(BleLearnMoreCoordinator bleLearnMoreCoordinator, AssumableFutureLocation assumableFutureLocation, int lambdaId) {
        this.lambdaId = lambdaId;
        this.coordinator = bleLearnMoreCoordinator;
        this.location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return BleLearnMoreCoordinator.handleClose(this.coordinator, this.location);
            // Every id except 0, for example 1 or 7, runs handleBack.
            default:
                return BleLearnMoreCoordinator.handleBack(this.coordinator, this.location);
        }
    }
}
