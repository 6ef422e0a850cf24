/*
 * Adapts a SearchCoordinator to a one-argument Kotlin function, with $selector choosing which
 * static SearchCoordinator method receives the argument.
 */
package com.meldalio.logbook.feature.search.navigation;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;

public final class CoordinatorFunction implements Function1
{
    public final int $selector;
    public final SearchCoordinator coordinator;

    public CoordinatorFunction(SearchCoordinator searchCoordinator, int selector) {
        super();
        this.$selector = selector;
        this.coordinator = searchCoordinator;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selector 0 casts the argument to ReadonlyEntryId for g; any other value casts it to
        // Location for l, so an argument of the wrong type throws ClassCastException.
        switch ($selector) {
            case 0:
                return SearchCoordinator.g(coordinator, (ReadonlyEntryId)p0);
            default:
                return SearchCoordinator.l(coordinator, (Location)p0);
        }
    }
}
