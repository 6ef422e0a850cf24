/*
 * Packages a no-argument Function0 that forwards a captured coordinator and location to one of two
 * static BleLearnMoreCoordinator methods, chosen by classId.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import kotlin.jvm.functions.Function0;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

public final class BleLearnMoreAction implements Function0 {
    public final int classId;
    public final BleLearnMoreCoordinator $coordinator;
    public final AssumableFutureLocation $location;

    public BleLearnMoreAction(BleLearnMoreCoordinator bleLearnMoreCoordinator, AssumableFutureLocation assumableFutureLocation, int i) {
        this.classId = i;
        this.$coordinator = bleLearnMoreCoordinator;
        this.$location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        // Only 0 calls finishOnLocation; every other value calls goToSettingsOnLocation, so an
        // unexpected id still takes the settings path rather than failing.
        switch (this.classId) {
            case 0:
                return BleLearnMoreCoordinator.finishOnLocation(this.$coordinator, this.$location);
            default:
                return BleLearnMoreCoordinator.goToSettingsOnLocation(this.$coordinator, this.$location);
        }
    }
}
