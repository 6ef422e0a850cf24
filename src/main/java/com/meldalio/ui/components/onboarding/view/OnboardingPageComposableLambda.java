/*
 * Bundles a page of type g_2, a Modifier and two ints into a two-argument function that is called
 * with a Composer and an integer. Kind 0 draws the onboarding info box, and any other kind draws
 * an instruction row from the notification package. Both calls get the same stored values in the
 * same order.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.common.notification.ui.InstructionRowKt;

import coroutines.g_2;

import kotlin.jvm.functions.Function2;

public final class OnboardingPageComposableLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final int kind;
    public final int defaultBits;
    public final g_2 page;

    public OnboardingPageComposableLambda(g_2 page, Modifier modifier, int i, int n, int n2) {
        this.kind = n2;
        this.page = page;
        this.modifier = modifier;
        this.changed = i;
        this.defaultBits = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument arrives boxed and is unboxed before dispatch, so a null here throws
        // NullPointerException.
        int n = (Integer) object2;
        int n2 = this.kind;
        Modifier modifier = this.modifier;
        int n3 = this.defaultBits;
        int n4 = this.changed;
        g_2 page = this.page;
        // Only kind 0 is checked explicitly, so any unexpected kind silently draws the instruction
        // row.
        switch (n2) {
            case 0: {
                return OnboardingPageViewKt.infoBoxUnit(page, modifier, n4, n3, (Composer)object, (int)n);
            }
            default: {
                return InstructionRowKt.invokeInstructionRow(page, modifier, n4, n3, (Composer)object, (int)n);
            }
        }
    }
}
