/*
 * Function2 that forwards its stored argument and int flags, plus the Composer and the unboxed
 * Integer it receives, to one of three static composables chosen by switchIndex.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Runs the composable lambda body selected by switchIndex.
public final class OnboardingComposableLambda implements Function2 {
    public final int switchIndex;
    public final Object argument;
    public final int flags;

    /**
     * The index is the last constructor argument and the flags are the middle one, so swapping
     * them selects the wrong branch. Any index other than 0 or 1 casts the argument to
     * PagePreviewState.
     */
    public OnboardingComposableLambda(Object obj, int i, int i2) {
        this.switchIndex = i2;
        this.argument = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return OnboardingContainerViewKt.invokeCloseButton((Function1) this.argument, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OnboardingContainerViewKt.invokeActionButton((Function1) this.argument, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OnboardingPageViewKt.invokePagePreview((PagePreviewState) this.argument, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
