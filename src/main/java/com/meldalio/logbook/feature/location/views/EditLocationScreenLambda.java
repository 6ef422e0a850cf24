/*
 * Adapts an EditLocationViewModel to a function that takes a Composer and an Integer and renders
 * EditLocationScreen through one of its static methods.
 */
package com.meldalio.logbook.feature.location.views;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditLocationScreenLambda implements Function2 {
    public final int kind;
    public final EditLocationViewModel viewModel;

    public EditLocationScreenLambda(EditLocationViewModel editLocationViewModel, int i) {
        this.kind = i;
        this.viewModel = editLocationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing.
        int intValue = (Integer) obj2;
        // kind 0 uses renderThemed; every other value uses renderView.
        switch (this.kind) {
            case 0:
                return EditLocationScreen.renderThemed(this.viewModel, composer, intValue);
            default:
                return EditLocationScreen.renderView(this.viewModel, composer, intValue);
        }
    }
}
