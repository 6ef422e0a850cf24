/*
 * Binds a GoogleFitConnectionViewModel to a no-argument Function0 so a UI element can trigger
 * either connecting or dismissing. The index given at construction picks the action, and invoke
 * returns whatever the view model method returns.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import kotlin.jvm.functions.Function0;

// Shared lambda class; switching_field selects which view model callback runs.
public final class GoogleFitConnectionModelAction implements Function0 {
    public final int switching_field;
    public final GoogleFitConnectionViewModel viewModel;

    public GoogleFitConnectionModelAction(GoogleFitConnectionViewModel googleFitConnectionViewModel, int i) {
        this.switching_field = i;
        this.viewModel = googleFitConnectionViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 connects, and any other value dismisses.
        switch (this.switching_field) {
            case 0:
                return GoogleFitConnectionViewModel.onConnect(this.viewModel);
            default:
                return GoogleFitConnectionViewModel.onDismiss(this.viewModel);
        }
    }
}
