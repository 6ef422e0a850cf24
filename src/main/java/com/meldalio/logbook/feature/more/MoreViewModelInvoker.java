/*
 * Wraps one of ten static MoreViewModel functions as a Kotlin no-argument function. The index
 * fixed at construction picks the function, and each invoke call passes the held view model to it.
 */
package com.meldalio.logbook.feature.more;

import kotlin.jvm.functions.Function0;

public final class MoreViewModelInvoker implements Function0 {
    /**
     * Selector set once in the constructor and read on every invoke; it is never changed
     * afterwards.
     */
    public final int index;
    public final MoreViewModel viewModel;

    public MoreViewModelInvoker(MoreViewModel moreViewModel, int index) {
        this.index = index;
        this.viewModel = moreViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MoreViewModel moreViewModel = this.viewModel;
        // Indexes 0 through 8 each pick their own target. Any other value, such as 9, 12 or -1,
        // falls to the default branch and calls lambda$19$lambda$18. Whatever the target returns
        // is returned unchanged.
        switch (i) {
            case 0:
                return MoreViewModel.lambda$1$lambda$0(moreViewModel);
            case 1:
                return MoreViewModel.lambda$3$lambda$2(moreViewModel);
            case 2:
                return MoreViewModel.lambda$5$lambda$4(moreViewModel);
            case 3:
                return MoreViewModel.lambda$7$lambda$6(moreViewModel);
            case 4:
                return MoreViewModel.lambda$9$lambda$8(moreViewModel);
            case 5:
                return MoreViewModel.lambda$11$lambda$10(moreViewModel);
            case 6:
                return MoreViewModel.lambda$13$lambda$12(moreViewModel);
            case 7:
                return MoreViewModel.lambda$15$lambda$14(moreViewModel);
            case 8:
                return MoreViewModel.lambda$17$lambda$16(moreViewModel);
            default:
                return MoreViewModel.lambda$19$lambda$18(moreViewModel);
        }
    }
}
