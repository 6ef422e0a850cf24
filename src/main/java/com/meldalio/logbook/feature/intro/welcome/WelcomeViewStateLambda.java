/*
 * Holds a WelcomeViewModel.State and acts as a two-argument function of a Composer and a boxed
 * int. Each call forwards the state, the composer and the unboxed int to either previewTheme or
 * previewWelcomeView, chosen by the integer given at construction.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeViewStateLambda implements Function2 {
    public final int $r8$classId;
    public final WelcomeViewModel.State f$0;

    public WelcomeViewStateLambda(WelcomeViewModel.State state, int classId) {
        this.$r8$classId = classId;
        this.f$0 = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        WelcomeViewModel.State state = this.f$0;
        // Only 0 selects previewTheme. Any other value, including ones never meant as ids, renders
        // previewWelcomeView.
        switch (this.$r8$classId) {
            case 0:
                return WelcomeViewKt.previewTheme(state, composer, intValue);
            default:
                return WelcomeViewKt.previewWelcomeView(state, composer, intValue);
        }
    }
}
