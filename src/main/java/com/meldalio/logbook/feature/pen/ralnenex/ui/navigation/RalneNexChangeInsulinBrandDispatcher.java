/*
 * Adapts callbacks to Kotlin's one-argument Function1 interface, so one class can stand for three
 * coordinator lambdas. The lambdas are told apart by the integer stored at construction, and each
 * one runs against the stored coordinator.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.device.api.DeviceId;

import kotlin.jvm.functions.Function1;

// Routes a single-argument callback to one of the coordinator's lambdas, chosen by lambdaId.
public final class RalneNexChangeInsulinBrandDispatcher implements Function1 {
    public final int lambdaId;
    public final RalneNexChangeInsulinBrandCoordinator coordinator;

    public RalneNexChangeInsulinBrandDispatcher(RalneNexChangeInsulinBrandCoordinator ralneNexChangeInsulinBrandCoordinator, int i) {
        this.lambdaId = i;
        this.coordinator = ralneNexChangeInsulinBrandCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        RalneNexChangeInsulinBrandCoordinator ralneNexChangeInsulinBrandCoordinator = this.coordinator;
        // Only ids 0 and 1 are matched. Any other value, such as 2 or -1, falls to the default and
        // calls the troubleshoot lambda. The argument is cast inside each branch, so passing a
        // DeviceId with id 0 throws ClassCastException.
        switch (i) {
            case 0:
                return RalneNexChangeInsulinBrandCoordinator.onDeviceConnectionFailed$lambda$2(ralneNexChangeInsulinBrandCoordinator, (FutureLocation) obj);
            case 1:
                return RalneNexChangeInsulinBrandCoordinator.showCurrentInsulinBrandFromConnection$lambda$3(ralneNexChangeInsulinBrandCoordinator, (DeviceId) obj);
            default:
                return RalneNexChangeInsulinBrandCoordinator.onTroubleshootDeviceSelected$lambda$4(ralneNexChangeInsulinBrandCoordinator, (DeviceId) obj);
        }
    }
}
