/*
 * Exposes two composable entry points for the same view model. Selector 0 calls
 * PenInsulinDawnTestScreen.renderContent and any other value calls renderScreen, each with the
 * captured view model and the Composer and int given to invoke.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewModelComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    /**
     * Only the reference is stored, so both bodies work on the same view model instance the
     * creator passed in.
     */
    public final PenInsulinDawnTestViewModel viewModel;

    /**
     * Selector is the second argument; for example, (viewModel, 0) builds the content renderer.
     */
    public ViewModelComposableFunction2(PenInsulinDawnTestViewModel penInsulinDawnTestViewModel, int i) {
        this.selector = i;
        this.viewModel = penInsulinDawnTestViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                return PenInsulinDawnTestScreen.renderContent(this.viewModel, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return PenInsulinDawnTestScreen.renderScreen(this.viewModel, composer2, i2);
        }
    }
}
