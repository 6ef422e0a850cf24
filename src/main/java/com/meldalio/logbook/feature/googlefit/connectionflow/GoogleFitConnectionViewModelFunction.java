/*
 * Adapts a no-argument Kotlin function onto one of two static lambda bodies of
 * GoogleFitConnectionViewModel, bound to the stored view model and chosen by id.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import kotlin.jvm.functions.Function0;

public final class GoogleFitConnectionViewModelFunction implements Function0 {
    public final int id;
    public final GoogleFitConnectionViewModel viewModel;

    public GoogleFitConnectionViewModelFunction(GoogleFitConnectionViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // id selects which of the view model's lambdas this instance stands for
        switch (this.id) {
            case 0:
                return GoogleFitConnectionViewModel.callback_delegate$lambda$0(this.viewModel);
            // Any id other than 0 runs the second lambda; out-of-range ids are not rejected.
            default:
                return GoogleFitConnectionViewModel.callback_delegate$lambda$1(this.viewModel);
        }
    }
}
