/*
 * A deferred action that finishes a FutureLocation. lambdaId 0 finishes it as granted and 1 as
 * denied, both through BluetoothConnectPermissionsCoordinator. Any other value hands the location
 * to EditLocationCoordinator instead.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;

import kotlin.jvm.functions.Function0;

public final class FutureLocationSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    public final FutureLocation location;

    public FutureLocationSupplier(FutureLocation futureLocation, int i) {
        this.lambdaId = i;
        this.location = futureLocation;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionsCoordinator.finishGranted(this.location);
            case 1:
                return BluetoothConnectPermissionsCoordinator.finishDenied(this.location);
            // This branch is reached by 2 and by any other value. It is the only case that routes
            // outside the Bluetooth coordinator.
            default:
                return EditLocationCoordinator.finishOffDialogLocation(this.location);
        }
    }
}
