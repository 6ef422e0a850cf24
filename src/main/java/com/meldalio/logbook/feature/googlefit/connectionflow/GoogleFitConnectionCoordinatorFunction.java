/*
 * Adapts a one-argument Kotlin function onto one of two static lambda bodies of
 * GoogleFitConnectionCoordinator, so a single class serves for both. invoke casts its argument to
 * ViewOptions and passes it with the stored coordinator to the lambda chosen by id, returning that
 * lambda's result.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleFitConnectionCoordinatorFunction implements Function1 {
    public final int id;
    public final GoogleFitConnectionCoordinator coordinator;

    public GoogleFitConnectionCoordinatorFunction(GoogleFitConnectionCoordinator coordinator, int id) {
        this.id = id;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a ViewOptions throws ClassCastException here, before either
        // lambda runs.
        ViewOptions options = (ViewOptions) p0;
        // id selects which of the coordinator's lambdas this instance stands for
        switch (this.id) {
            case 0:
                return GoogleFitConnectionCoordinator.showConnectionViewOptions$lambda$0(this.coordinator, options);
            // Every id other than 0 lands here, so 1, 5 or -1 all run the second lambda.
            default:
                return GoogleFitConnectionCoordinator.showConnectionViewOptions$lambda$1(this.coordinator, options);
        }
    }
}
