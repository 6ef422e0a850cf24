/*
 * Wraps two view-model actions as a Function0 so they can be passed where a no-argument callback
 * is needed: index 0 confirms, and any other value, not only 1, cancels.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge;

/* No-argument callback on the view model; the index selects which lambda body runs. */
public final class PenMergeCandidatesCallback implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final PenMergeCandidatesViewModel viewModel;

    public PenMergeCandidatesCallback(PenMergeCandidatesViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PenMergeCandidatesViewModel.confirmMerge(this.viewModel);
            default:
                return PenMergeCandidatesViewModel.cancelMerge(this.viewModel);
        }
    }
}
