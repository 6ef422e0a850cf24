/*
 * Holds a WelcomeViewModel and acts as a two-argument function of a Composer and a boxed int. Each
 * call forwards the view model, the composer and the unboxed int to one of two WelcomeScreen
 * content methods, chosen by an integer fixed at construction.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenContentLambda implements Function2 {
    public final int $r8$classId;
    public final WelcomeViewModel f$0;

    public WelcomeScreenContentLambda(WelcomeViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        WelcomeViewModel viewModel = this.f$0;
        // Only 0 selects composeContent. Every other value, including negative ones, falls through
        // to composeInnerContent, so a wrong id still runs without error.
        switch (this.$r8$classId) {
            case 0:
                return WelcomeScreen.composeContent(viewModel, composer, intValue);
            default:
                return WelcomeScreen.composeInnerContent(viewModel, composer, intValue);
        }
    }
}
