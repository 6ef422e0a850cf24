/*
 * Wraps a LeBondingViewModel as a no-argument Kotlin function. Each invoke passes the view model
 * to one of four static LeBondingViewModel methods, picked by the int fixed at construction, and
 * returns that method's result unchanged.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding;

import kotlin.jvm.functions.Function0;

public final class LeBondingViewModelAction implements Function0 {
    public final int $arity;
    public final LeBondingViewModel viewModel;

    public LeBondingViewModelAction(LeBondingViewModel leBondingViewModel, int i) {
        this.$arity = i;
        this.viewModel = leBondingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$arity;
        LeBondingViewModel leBondingViewModel = this.viewModel;
        switch (i) {
            case 0:
                return LeBondingViewModel.a(leBondingViewModel);
            case 1:
                return LeBondingViewModel.b(leBondingViewModel);
            case 2:
                return LeBondingViewModel.d(leBondingViewModel);
            // Every selector other than 0, 1 or 2, for example 3 or -1, lands here and calls c.
            default:
                return LeBondingViewModel.c(leBondingViewModel);
        }
    }
}
