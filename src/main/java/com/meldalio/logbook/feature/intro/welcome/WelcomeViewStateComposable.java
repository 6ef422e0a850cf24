/*
 * Lets a fixed WelcomeViewModel.State drive one of two welcome preview composables; the variant
 * chosen at construction decides which, and invoke supplies the Composer and unboxed Integer flags
 * from its two arguments.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeViewStateComposable implements Function2 {
    public final int variant;
    public final WelcomeViewModel.State state;

    public WelcomeViewStateComposable(WelcomeViewModel.State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        WelcomeViewModel.State state = this.state;
        // 0 renders PreviewWithTheme; any other value renders PreviewWelcomeView with the same
        // state.
        switch (i) {
            case 0:
                return WelcomeViewKt.PreviewWithTheme$lambda$0(state, composer, intValue);
            default:
                return WelcomeViewKt.PreviewWelcomeView$lambda$0(state, composer, intValue);
        }
    }
}
