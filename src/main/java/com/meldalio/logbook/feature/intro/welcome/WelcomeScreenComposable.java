/*
 * One Function2 class stands for two welcome-screen composable lambdas, chosen by the variant
 * fixed at construction; both receive the stored view model plus the Composer and the unboxed
 * Integer flags.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenComposable implements Function2 {
    public final int variant;
    public final WelcomeViewModel viewModel;

    public WelcomeScreenComposable(WelcomeViewModel welcomeViewModel, int i) {
        this.variant = i;
        this.viewModel = welcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        WelcomeViewModel welcomeViewModel = this.viewModel;
        // Variant 0 renders the welcome view; every other value, not just 1, falls through to the
        // themed content.
        switch (i) {
            case 0:
                return WelcomeScreen.renderWelcomeView$lambda$1(welcomeViewModel, composer, intValue);
            default:
                return WelcomeScreen.renderThemedContent$lambda$3(welcomeViewModel, composer, intValue);
        }
    }
}
