/*
 * Serves three zero-argument preview callbacks from one class: the variant given at construction
 * picks which WelcomeViewKt lambda runs, and each receives the same stored Function1 callback.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WelcomeViewCallback implements Function0 {
    public final int variant;
    public final Function1 callback;

    public WelcomeViewCallback(Function1 callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 callback = this.callback;
        // 0 and 1 select the PreviewWelcomeView lambdas; any other value, such as 2, runs the
        // clinical-trials-only environment preview.
        switch (i) {
            case 0:
                return WelcomeViewKt.PreviewWelcomeView$lambda$3$lambda$1$lambda$0(callback);
            case 1:
                return WelcomeViewKt.PreviewWelcomeView$lambda$3$lambda$2(callback);
            default:
                return WelcomeViewKt.previewWithThemeOnlyClinicalTrialsEnvironment$lambda$1$lambda$0(callback);
        }
    }
}
