/*
 * Serves as one Function1 callback object for four different coordinator callbacks, using kind to
 * choose which static lambda body to run. invoke unboxes or casts the event to the type that
 * branch expects, then forwards it together with the stored location and callback.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeCoordinator;
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointsCoordinator;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter;
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator;

import kotlin.jvm.functions.Function1;

public final class CoordinatorInvoker implements Function1 {
    public final int kind;
    public final AssumableFutureLocation location;
    public final Function1 callback;

    public CoordinatorInvoker(int kind, AssumableFutureLocation location, Function1 callback) {
        this.kind = kind;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) {
        // Kinds 0 and 1 expect a Short time and kind 2 a DataPointFilter; any other value, not
        // just 3, falls through to the default boolean branch.
        switch (this.kind) {
            case 0:
                // An event that is not a Short throws ClassCastException here, and a null event
                // throws NullPointerException on unboxing.
                short time = ((Short) event).shortValue();
                return ActingTimeCoordinator.onTimePicked$lambda$1$lambda$0(this.location, this.callback, time);
            case 1:
                short time2 = ((Short) event).shortValue();
                return OffsetTimeCoordinator.onTimePicked$lambda$3$lambda$2(this.location, this.callback, time2);
            case 2:
                DataPointFilter dataPointFilter = (DataPointFilter) event;
                return DataPointsCoordinator.showFilterDialog$lambda$6$lambda$5(this.location, this.callback, dataPointFilter);
            default:
                boolean merge = ((Boolean) event).booleanValue();
                // This branch passes callback before location, the reverse of the other three
                // branches.
                return HomeBottomNavigationRootCoordinator.observeMergeDialog$lambda$3$lambda$2(this.callback, this.location, merge);
        }
    }

    // Used for the merge dialog callback (kind 3).
    public CoordinatorInvoker(Function1 callback, AssumableFutureLocation location) {
        this.kind = 3;
        this.callback = callback;
        this.location = location;
    }
}
