/*
 * Acts as a two-argument function taking a Composer and an Integer and delegating to one of two
 * static render methods with the stored view model.
 */
package com.meldalio.logbook.feature.regulatory.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegulatoryDetailComposable implements Function2 {
    public final int variant;
    public final RegulatoryDetailViewModel viewModel;

    public RegulatoryDetailComposable(RegulatoryDetailViewModel regulatoryDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = regulatoryDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The second argument is unboxed without a null check, so passing null throws
        // NullPointerException; the int is forwarded unchanged.
        int intValue = ((Integer) obj2).intValue();
        RegulatoryDetailViewModel regulatoryDetailViewModel = this.viewModel;
        // The variant selects which of the screen's composable bodies to run
        switch (i) {
            // Only 0 picks renderContent; any other value renders via renderScreen.
            case 0:
                return RegulatoryDetailScreen.renderContent(regulatoryDetailViewModel, composer, intValue);
            default:
                return RegulatoryDetailScreen.renderScreen(regulatoryDetailViewModel, composer, intValue);
        }
    }
}
