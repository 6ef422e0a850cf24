/*
 * Function3 class backing two composable lambdas. invoke gets a first argument, a Composer and an
 * Integer of change flags. Each constructor fixes the index. The UiState constructor selects
 * branch 0, which forwards the received PaddingValues to invokePagerPadding. The colors
 * constructor selects branch 1, which builds a semantics-wrapped modifier and composes through
 * ab_2.a.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.pen.generic.ui.testsection.TestSectionComposableLambda;
import com.meldalio.ui.components.onboarding.view.state.UiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.picker.ab_2;
import app.picker.ca_2;
import app.picker.d5;

import g1.y0_2;

import androidx.compose.foundation.layout.PaddingValues;
import h0.w2_2;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import m0.y_2;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.semantics.SemanticsModifierKt;


// Runs the composable lambda body selected by switchIndex.
public final class OnboardingRowLambda implements Function3 {
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0:
                {
                    UiState state = (UiState) this.first;
                    y_2 pagerState = (y_2) this.second;
                    Function1 onAction = (Function1) this.third;
                    // Here the first invoke argument is PaddingValues, while in the other branch
                    // it is a w.y_2, so a caller must pass the argument that matches the
                    // constructor used.
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    return OnboardingContainerViewKt.invokePagerPadding(this.flag, state, pagerState, onAction, padding, composer, changed);
                }
            default:
                {
                    ca_2 colors = (ca_2) this.first;
                    d1.g_2 state = (d1.g_2) this.second;
                    FocusManager clockStyle = (FocusManager) this.third;
                    w.y_2 values = (w.y_2) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // The Integer above is only cast and null-checked. Its change flags are not
                    // forwarded, and ab_2.a below gets a constant instead.
                    Modifier modifier = w2_2.k(Modifier.Companion, y0_2.b);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Unlike the index-keyed callback in OnboardingComposableBlock, this one is
                    // created once, while the slot holds Composer.Companion.getEmpty(), and then reused.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new d5(10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The inner composable gets the stored colors, state, flag and FocusManager
                    // together with the values received by invoke, plus a trailing 5 for
                    // TestSectionComposableLambda.
                    ab_2.a(SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), ab_2.a,
                            r1.k.d(-99063847,
                            new TestSectionComposableLambda(colors, values, state, this.flag, clockStyle, 5), composer),
                            composer, 432);
                    return Unit.INSTANCE;
                }
        }
    }

    public OnboardingRowLambda(boolean z, UiState uiState, y_2 pagerState, Function1 function1) {
        this.switchIndex = 0;
        this.flag = z;
        this.first = uiState;
        this.second = pagerState;
        this.third = function1;
    }

    /**
     * Note the order: colors, state, flag, then FocusManager, which is stored as third.
     */
    public OnboardingRowLambda(ca_2 colors, d1.g_2 state, boolean z, FocusManager clockStyle) {
        this.switchIndex = 1;
        this.first = colors;
        this.second = state;
        this.flag = z;
        this.third = clockStyle;
    }
}
