/*
 * Adapts a SearchCoordinator to a no-argument Kotlin function; $selector, fixed at construction,
 * picks one of four static SearchCoordinator methods to call with it.
 */
package com.meldalio.logbook.feature.search.navigation;

import kotlin.jvm.functions.Function0;

public final class CoordinatorSupplier implements Function0
{
    public final int $selector;
    public final SearchCoordinator coordinator;

    public CoordinatorSupplier(SearchCoordinator searchCoordinator, int selector) {
        super();
        this.$selector = selector;
        this.coordinator = searchCoordinator;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 call i, p and a; any other value falls through to c.
        switch ($selector) {
            case 0:
                return SearchCoordinator.i(coordinator);
            case 1:
                return SearchCoordinator.p(coordinator);
            case 2:
                return SearchCoordinator.a(coordinator);
            default:
                return SearchCoordinator.c(coordinator);
        }
    }
}
