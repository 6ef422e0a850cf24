/*
 * Adapts two composable content calls to a two-argument function that takes a Composer and an
 * integer, with the stored target cast to whatever the chosen call needs.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OnboardingComposableLambda2 implements Function2 {
    public final Object target;
    public final int kind;

    public OnboardingComposableLambda2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        // Kind 0 treats the target as a PagePreviewState, and every other kind treats it as an
        // OnboardingScreen. A mismatched kind and target pair fails with ClassCastException.
        switch (i) {
            case 0: {
                return OnboardingPageViewKt.pagePreviewContent((PagePreviewState) obj3, (Composer) obj, ((Integer) obj2));
            }
            default: {
                return OnboardingScreen.composeContent((OnboardingScreen) obj3, (Composer) obj, ((Integer) obj2));
            }
        }
    }
}
