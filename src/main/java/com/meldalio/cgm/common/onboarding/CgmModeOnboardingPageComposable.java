/*
 * Draws a CGM mode onboarding page from a captured CgmModeView.State and Modifier, choosing by
 * kind between the view in this package and the one in the trendtherapyonboarding package. Both
 * branches get the same six arguments: the captured state, modifier and two flag ints, then the
 * Composer and int that the caller supplies.
 */
package com.meldalio.cgm.common.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.cgm.common.currentstatus.CgmModeView;

import kotlin.jvm.functions.Function2;

public final class CgmModeOnboardingPageComposable implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final CgmModeView.State state;
    public final Modifier modifier;
    // Selects between the regular and the trend therapy onboarding view.
    public final int kind;

    /**
     * The argument order differs from the field order: i becomes changedFlags, i2 becomes
     * defaultFlags, and the last parameter, i3, becomes kind.
     */
    public CgmModeOnboardingPageComposable(CgmModeView.State state, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CgmModeOnboardingPageViewKt.CgmModeOnboardingPageView(this.state, this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            // Any kind other than 0, such as 1 or -1, lands here. obj2 must be a non-null Integer,
            // or the unboxing throws.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt.CgmModeOnboardingPageView(this.state, this.modifier, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
