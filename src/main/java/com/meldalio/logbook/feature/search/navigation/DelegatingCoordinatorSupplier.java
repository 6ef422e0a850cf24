/*
 * Adapts a SearchCoordinator and another no-argument function to a single Function0, passing both
 * to a static SearchCoordinator method picked by $selector.
 */
package com.meldalio.logbook.feature.search.navigation;

import kotlin.jvm.functions.Function0;

public final class DelegatingCoordinatorSupplier implements Function0
{
    public final int $selector;
    public final Function0 delegate;
    public final SearchCoordinator coordinator;

    public DelegatingCoordinatorSupplier(Function0 noArgFunction, SearchCoordinator searchCoordinator, int selector) {
        super();
        this.$selector = selector;
        this.delegate = noArgFunction;
        this.coordinator = searchCoordinator;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls d; every other value calls j, both with the delegate passed first.
        switch ($selector) {
            case 0:
                return SearchCoordinator.d(delegate, coordinator);
            default:
                return SearchCoordinator.j(delegate, coordinator);
        }
    }
}
