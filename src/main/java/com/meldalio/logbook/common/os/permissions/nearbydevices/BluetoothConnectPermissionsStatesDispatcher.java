/*
 * Routes one-argument callbacks that capture a no-argument supplier and a one-argument function to
 * static handlers in several coordinators and a filter view. Selectors 0, 3 and 4 handle
 * PermissionStates, 1 a permission results List and 2 filter text. Handlers take the pair in
 * differing order: supplier first for 0, 3 and default, function first for 1 and 2.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices;

import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates;
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleDestinationKt;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import java.util.List;

// Shared function object for lambdas capturing a callback pair; the selector picks which one runs.
public final class BluetoothConnectPermissionsStatesDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final kotlin.jvm.functions.Function0 supplier;
    public final kotlin.jvm.functions.Function1 function;

    public BluetoothConnectPermissionsStatesDispatcher(kotlin.jvm.functions.Function0 supplier, kotlin.jvm.functions.Function1 function, int selector) {
        this.selector = selector;
        this.supplier = supplier;
        this.function = function;
    }

    /**
     * Sets the same fields as the other constructor; since the two parameters have different
     * function types, swapping them fails to compile rather than mixing them up.
     */
    public BluetoothConnectPermissionsStatesDispatcher(kotlin.jvm.functions.Function1 function, kotlin.jvm.functions.Function0 supplier, int selector) {
        this.selector = selector;
        this.function = function;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts p1 to its own type, so selector and argument must agree: selector 2
        // given a PermissionStates throws ClassCastException at the String cast.
        switch (selector) {
            case 0: return BluetoothConnectPermissionsCoordinator.onPermissionStates(supplier, function, (PermissionStates) p1);
            case 1: return ShouldShowPermissionRationaleDestinationKt.onPermissionResults(function, supplier, (List) p1);
            case 2: return QueryModifiedSinceFilterViewKt.onFilterTextChanged(function, supplier, (String) p1);
            case 3: return LocationPermissionCoordinator.onPermissionStates(supplier, function, (PermissionStates) p1);
            default: return LocationPermissionRationaleCoordinator.onPermissionStates(supplier, function, (PermissionStates) p1);
        }
    }
}
