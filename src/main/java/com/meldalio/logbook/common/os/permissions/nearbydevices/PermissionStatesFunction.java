/*
 * A shared Function1 that forwards its argument, with a stored action and handler, to one of five
 * static callbacks. Cases 0, 3 and the default receive PermissionStates for the Bluetooth,
 * location and location-rationale coordinators. Case 1 receives a List for the rationale
 * destination, and case 2 receives a String for a filter view. The expected argument type
 * therefore depends entirely on lambdaId.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates;
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleDestinationKt;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PermissionStatesFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int lambdaId;
    /**
     * Passed first in cases 0, 3 and the default, and second in cases 1 and 2.
     */
    public final Function0 action;
    /**
     * Passed second in cases 0, 3 and the default, and first in cases 1 and 2.
     */
    public final Function1 handler;

    public PermissionStatesFunction(Function0 function0, Function1 function1, int i) {
        this.lambdaId = i;
        this.action = function0;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, id 2 expects a String. Passing PermissionStates to it throws
        // ClassCastException at the cast.
        switch (this.lambdaId) {
            case 0:
                return BluetoothConnectPermissionsCoordinator.onPermissionStates(this.action, this.handler, (PermissionStates) obj);
            case 1:
                return ShouldShowPermissionRationaleDestinationKt.onShouldShowRationaleResult(this.handler, this.action, (List) obj);
            case 2:
                return QueryModifiedSinceFilterViewKt.onChangeIndexChanged(this.handler, this.action, (String) obj);
            case 3:
                return LocationPermissionCoordinator.onPermissionStates(this.action, this.handler, (PermissionStates) obj);
            default:
                return LocationPermissionRationaleCoordinator.onPermissionStates(this.action, this.handler, (PermissionStates) obj);
        }
    }

    /**
     * Parameter order differs from the other constructor, but the stored fields are identical.
     */
    public PermissionStatesFunction(Function1 function1, Function0 function0, int i) {
        this.lambdaId = i;
        this.handler = function1;
        this.action = function0;
    }
}
