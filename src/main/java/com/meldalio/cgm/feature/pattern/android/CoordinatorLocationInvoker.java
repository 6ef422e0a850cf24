/*
 * Wraps one location and a case number so a later no-argument call runs one of several static
 * finish-location functions on the coordinators. The case number is fixed at construction and
 * checked each time invoke runs. The chosen function's result is passed straight back as Object.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards the held location to the coordinator call selected by
 * {@code caseIndex}.
 */
public final class CoordinatorLocationInvoker implements Function0 {
    /**
     * Selects the target: 0 to 3 call PatternsCoordinator, 4 and 5 call HomeCoordinator, and every
     * other value falls to SearchCoordinator.
     */
    public final int caseIndex;
    public final AssumableFutureLocation location;

    public CoordinatorLocationInvoker(AssumableFutureLocation location, int caseIndex) {
        this.caseIndex = caseIndex;
        this.location = location;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return PatternsCoordinator.finishActivitySessionLocation(location);
            case 1:
                return PatternsCoordinator.finishSetReminderLocation(location);
            case 2:
                return PatternsCoordinator.finishPossibleCausesLocation(location);
            case 3:
                return PatternsCoordinator.finishLearnMoreArticleLocation(location);
            case 4:
                return HomeCoordinator.finishCgmModeOnboardingLocation(location);
            case 5:
                return HomeCoordinator.finishNearbyDevicesLocation(location);
            // Catch-all branch: 6, 100 and -1 all end here, so a new case added above this one
            // takes that number away from the search target.
            default:
                return SearchCoordinator.finishNestedFilterLocation(location);
        }
    }
}
