/*
 * Wraps a PenMergeCandidatesViewModel as a no-argument Kotlin function that runs one of two static
 * helpers on it, picked by the index given at construction.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge;

import kotlin.jvm.functions.Function0;

public final class PenMergeActionLambda implements Function0 {
    // Selects which view model action this lambda runs
    public final int index;
    public final PenMergeCandidatesViewModel viewModel;

    public PenMergeActionLambda(PenMergeCandidatesViewModel penMergeCandidatesViewModel, int i) {
        this.index = i;
        this.viewModel = penMergeCandidatesViewModel;
    }

    @Override
    public final Object invoke() {
        PenMergeCandidatesViewModel penMergeCandidatesViewModel = this.viewModel;
        // Only index 0 runs the merge-candidate helper, and any other value, such as 1 or 5, runs
        // resolveLogEntry. The helper's result is returned as is.
        switch (this.index) {
            case 0:
                return PenMergeCandidatesViewModel.resolveMergeCandidateLogEntry$lambda$5(penMergeCandidatesViewModel);
            default:
                return PenMergeCandidatesViewModel.resolveLogEntry$lambda$3(penMergeCandidatesViewModel);
        }
    }
}
