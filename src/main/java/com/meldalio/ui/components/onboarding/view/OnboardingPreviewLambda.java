/*
 * Function2 that passes a stored OnboardingPreviewState, with the received Composer and change
 * flags, to one of two content composables.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState;

import kotlin.jvm.functions.Function2;

public final class OnboardingPreviewLambda implements Function2 {
    public final int switchIndex;
    public final OnboardingPreviewState state;

    public OnboardingPreviewLambda(OnboardingPreviewState onboardingPreviewState, int i) {
        this.switchIndex = i;
        this.state = onboardingPreviewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null flags argument fails in both branches.
        // Index 0 picks invokePreviewContent and every other index picks PreviewContent.
        int intValue = ((Integer) obj2).intValue();
        OnboardingPreviewState onboardingPreviewState = this.state;
        switch (i) {
            case 0:
                return OnboardingContainerViewKt.invokePreviewContent(onboardingPreviewState, composer, intValue);
            default:
                return OnboardingPagerViewKt.PreviewContent(onboardingPreviewState, composer, intValue);
        }
    }
}
