/*
 * Adapts an AssumableFutureLocation and a SearchCoordinator to a no-argument Kotlin function. The
 * function forwards both to one of three static SearchCoordinator methods, chosen by $selector.
 */
package com.meldalio.logbook.feature.search.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class LocationCoordinatorSupplier implements Function0
{
    public final int $selector;
    public final SearchCoordinator coordinator;
    public final AssumableFutureLocation location;

    /**
     * This two-argument constructor fixes $selector at 1, so invoke always calls b.
     */
    public LocationCoordinatorSupplier(AssumableFutureLocation futureLocation, SearchCoordinator searchCoordinator) {
        super();
        this.$selector = 1;
        this.coordinator = searchCoordinator;
        this.location = futureLocation;
    }

    /**
     * The three-argument form takes the selector from the caller; any value other than 0 or 1 ends
     * up calling f.
     */
    public LocationCoordinatorSupplier(AssumableFutureLocation futureLocation, SearchCoordinator searchCoordinator, int selector) {
        super();
        this.$selector = selector;
        this.location = futureLocation;
        this.coordinator = searchCoordinator;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls k and 1 calls b; any other value calls f, each with the location passed
        // first.
        switch ($selector) {
            case 0:
                return SearchCoordinator.k(location, coordinator);
            case 1:
                return SearchCoordinator.b(location, coordinator);
            default:
                return SearchCoordinator.f(location, coordinator);
        }
    }
}
