package com.meldalio.logbook.feature.intro.welcome;

import cv.a_2;
import cv.l_2;

public final class WelcomeViewCallback implements a_2 {
    public final int variant;
    public final l_2 callback;

    public WelcomeViewCallback(l_2 callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override // cv.a_2
    public final Object invoke() {
        int i = this.variant;
        l_2 callback = this.callback;
        // Variants 0 and 1 reach the two PreviewWelcomeView lambdas. Every other value calls the
        // clinical-trials-only theme preview lambda.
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
