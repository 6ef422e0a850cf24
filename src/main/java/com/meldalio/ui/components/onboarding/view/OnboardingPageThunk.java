/*
 * Function0 whose index picks one of two no-argument OnboardingPageViewKt calls: 0 picks the
 * first, and every other value picks the second.
 */
package com.meldalio.ui.components.onboarding.view;

import kotlin.jvm.functions.Function0;

public final class OnboardingPageThunk implements Function0 {
    public final int switchIndex;

    public OnboardingPageThunk(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return OnboardingPageViewKt.onboardingPageViewEmptyLambda();
            default:
                return OnboardingPageViewKt.previewEmptyLambda();
        }
    }
}
