/*
 * Bundles an AssumableFutureLocation and a Function0 action into a single Function0 that
 * dispatches by caseIndex to one of eleven static handlers. The handlers are spread across
 * BolusCalculatorCoordinatorImpl, RalneNexUiResourceProvider, SearchCoordinator,
 * ConnectionsBottomNavigationRootCoordinator and LocationPermissionRationaleCoordinator. Each
 * handler receives the same two stored values, and invoke() returns its result unchanged. The two
 * constructors differ only in parameter order, so callers must match their argument order to the
 * constructor they call.
 */
package com.meldalio.android.boluscalculator.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator;
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator;

import kotlin.jvm.functions.Function0;

public final class LocationActionSwitch implements Function0 {
    /**
     * Selects the handler in invoke(). Indexes 0 to 9 each map to their own case, and anything
     * else, including negatives or 10 and above, goes to runWithLocationAlternate.
     */
    public final int caseIndex;
    public final AssumableFutureLocation location;
    public final Function0 action;

    public LocationActionSwitch(AssumableFutureLocation assumableFutureLocation, Function0 action, int i) {
        this.caseIndex = i;
        this.location = assumableFutureLocation;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: new LocationActionSwitch(loc, act, 4).invoke() calls
        // BolusCalculatorCoordinatorImpl.calculateClicked(loc, act) and returns its result.
        switch (this.caseIndex) {
            case 0:
                return BolusCalculatorCoordinatorImpl.dismissAdvicePrompt(this.location, this.action);
            case 1:
                return BolusCalculatorCoordinatorImpl.acceptAdvicePrompt(this.location, this.action);
            case 2:
                return BolusCalculatorCoordinatorImpl.detailsAdvicePrompt(this.location, this.action);
            case 3:
                return BolusCalculatorCoordinatorImpl.addInjectionClickedAfterInjection(this.location, this.action);
            case 4:
                return BolusCalculatorCoordinatorImpl.calculateClicked(this.location, this.action);
            case 5:
                return RalneNexUiResourceProvider.finishLocationAndRunPrimary(this.location, this.action);
            case 6:
                return RalneNexUiResourceProvider.finishLocationAndRunSecondary(this.location, this.action);
            case 7:
                return SearchCoordinator.invokeAndFinishLocation(this.location, this.action);
            case 8:
                return ConnectionsBottomNavigationRootCoordinator.invokeAndFinishLocation(this.location, this.action);
            case 9:
                return LocationPermissionRationaleCoordinator.runWithLocation(this.location, this.action);
            default:
                return LocationPermissionRationaleCoordinator.runWithLocationAlternate(this.location, this.action);
        }
    }

    /**
     * Takes action before location but stores the same three fields, so instances built with
     * either constructor behave the same for equal inputs.
     */
    public LocationActionSwitch(Function0 action, AssumableFutureLocation assumableFutureLocation, int i) {
        this.caseIndex = i;
        this.action = action;
        this.location = assumableFutureLocation;
    }
}
