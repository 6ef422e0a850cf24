/*
 * Function2 that passes a stored OnboardingPreviewState and int, with the received Composer and
 * unboxed Integer, to one of two preview composables.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState;

import kotlin.jvm.functions.Function2;

public final class OnboardingPreviewCompose implements Function2 {
    public final int switchIndex;
    public final OnboardingPreviewState state;
    public final int flags;

    /**
     * The constructor takes state, flags and index, in that order. Index 0 goes to invokePreview
     * and any other value goes to PreviewEntry.
     */
    public OnboardingPreviewCompose(OnboardingPreviewState onboardingPreviewState, int i, int i2) {
        this.switchIndex = i2;
        this.state = onboardingPreviewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        Composer composer = (Composer) obj;
        // The Integer is unboxed before the switch, so a null second argument throws
        // NullPointerException whichever branch is chosen.
        int intValue = ((Integer) obj2).intValue();
        OnboardingPreviewState onboardingPreviewState = this.state;
        int i2 = this.flags;
        switch (i) {
            case 0:
                return OnboardingContainerViewKt.invokePreview(onboardingPreviewState, i2, composer, intValue);
            default:
                return OnboardingPagerViewKt.PreviewEntry(onboardingPreviewState, i2, composer, intValue);
        }
    }
}
