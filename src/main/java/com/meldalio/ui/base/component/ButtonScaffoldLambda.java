/*
 * Captures the arguments of a button scaffold call so that a later invoke(composer, int) can run
 * it again with them. The two constructors store the same seven values and fix variant at 0 or 1.
 * invoke then calls MeldaLioButtonScaffold for 0 and OnboardingPagerViewKt.ButtonScaffoldEntry
 * otherwise. Both targets receive the stored fields in the same order (primaryButton, modifier,
 * secondaryButton, scrollState, content, changed, defaults), followed by the caller's composer and
 * int.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.l2_2;

import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function2;

public final class ButtonScaffoldLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final /* synthetic */ int variant;
    public final /* synthetic */ MeldaLioButtonScaffoldButton primaryButton;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ MeldaLioButtonScaffoldButton secondaryButton;
    public final /* synthetic */ l2_2 scrollState;
    public final /* synthetic */ Function4 content;
    /**
     * Passed through exactly as stored; only the int given to invoke comes from the caller.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Variant 0, which repeats MeldaLioButtonScaffold. The two constructors differ only in where
     * scrollState and modifier sit, and that position is what picks the variant.
     */
    public /* synthetic */ ButtonScaffoldLambda(MeldaLioButtonScaffoldButton primaryButton, Modifier modifier, MeldaLioButtonScaffoldButton secondaryButton, l2_2 scrollState, Function4 content, int changed, int defaults) {
        this.variant = 0;
        this.primaryButton = primaryButton;
        this.modifier = modifier;
        this.secondaryButton = secondaryButton;
        this.scrollState = scrollState;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the constructors set variant, so it is 0 or 1, and the default branch is reached
        // only for 1.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioButtonScaffoldKt.MeldaLioButtonScaffold(this.primaryButton, this.modifier, this.secondaryButton, this.scrollState, this.content, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return OnboardingPagerViewKt.ButtonScaffoldEntry(this.primaryButton, this.modifier, this.secondaryButton, this.scrollState, this.content, this.changed, this.defaults, composer, intValue);
                }
        }
    }

    /**
     * Variant 1 takes scrollState second and modifier third, but the fields put them back in one
     * layout. ButtonScaffoldEntry therefore gets modifier before secondaryButton and scrollState,
     * just like the variant 0 call.
     */
    public /* synthetic */ ButtonScaffoldLambda(MeldaLioButtonScaffoldButton primaryButton, l2_2 scrollState, Modifier modifier, MeldaLioButtonScaffoldButton secondaryButton, Function4 content, int changed, int defaults) {
        this.variant = 1;
        this.primaryButton = primaryButton;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.secondaryButton = secondaryButton;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
