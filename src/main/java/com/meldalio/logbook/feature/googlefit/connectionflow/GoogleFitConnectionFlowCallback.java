/*
 * Wraps a GoogleFitConnectionCoordinator as a Function1 over ViewOptions, so the coordinator can
 * customise the view options of either the connection screen or the result screen. The index fixed
 * at construction picks which one, and invoke passes the options to the matching static
 * coordinator method and returns its result.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

// Shared lambda class; switching_field selects which coordinator callback runs.
public final class GoogleFitConnectionFlowCallback implements Function1 {
    public final int switching_field;
    public final GoogleFitConnectionCoordinator coordinator;

    public GoogleFitConnectionFlowCallback(GoogleFitConnectionCoordinator googleFitConnectionCoordinator, int i) {
        this.switching_field = i;
        this.coordinator = googleFitConnectionCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the connection screen, and every other index applies the result-screen
        // options.
        switch (this.switching_field) {
            case 0:
                return GoogleFitConnectionCoordinator.applyConnectionViewOptions(this.coordinator, (ViewOptions) obj);
            default:
                return GoogleFitConnectionCoordinator.applyResultViewOptions(this.coordinator, (ViewOptions) obj);
        }
    }
}
