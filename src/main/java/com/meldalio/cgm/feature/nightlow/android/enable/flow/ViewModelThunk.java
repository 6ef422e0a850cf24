/*
 * Holds a view model and an index as a no-argument function. When invoked, it runs either the
 * finish page's back handler or its done handler and returns that handler's result.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

// Calls one of the view model's finish-page handlers, selected by caseIndex.
public final class ViewModelThunk implements kotlin.jvm.functions.Function0 {

    public ViewModelThunk(NightLowEnableFlowViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects back; every other value, including negatives, selects done.
        return switch (caseIndex) {
            case 0 -> {
                yield NightLowEnableFlowViewModel.onFinishPageBack(viewModel);
            }

            default -> {
                yield NightLowEnableFlowViewModel.onFinishPageDone(viewModel);
            }

        };
    }

    public final int caseIndex;

    public final NightLowEnableFlowViewModel viewModel;
}
