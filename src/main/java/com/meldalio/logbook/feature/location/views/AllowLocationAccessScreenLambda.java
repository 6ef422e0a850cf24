/*
 * Adapts an AllowLocationAccessViewModel to a two-argument function that takes a Composer and an
 * Integer and passes them on to one of two static render methods of AllowLocationAccessScreen.
 */
package com.meldalio.logbook.feature.location.views;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AllowLocationAccessScreenLambda implements Function2 {
    public final int kind;
    public final AllowLocationAccessViewModel viewModel;

    public AllowLocationAccessScreenLambda(AllowLocationAccessViewModel allowLocationAccessViewModel, int i) {
        this.kind = i;
        this.viewModel = allowLocationAccessViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument.
        int intValue = (Integer) obj2;
        // kind 0 selects renderThemed; every other value, negatives included, selects renderView.
        switch (this.kind) {
            case 0:
                return AllowLocationAccessScreen.renderThemed(this.viewModel, composer, intValue);
            default:
                return AllowLocationAccessScreen.renderView(this.viewModel, composer, intValue);
        }
    }
}
