/*
 * One Function2 class backs five composable lambdas. invoke receives a Composer and an Integer of
 * change flags, and switchIndex picks which body runs with the three stored objects and the
 * boolean. Three of the four constructors fix the index at 4, 0 and 1 and assign their arguments
 * to first, second and third in a set order. The five-argument constructor takes the index
 * directly and is the only way to reach branches 2 and 3. Branches 0 and 4 forward to other
 * composables, while branches 1 to 3 compose directly, so their casts must match what the creator
 * stored.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidenceFunction;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffoldKt;
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerContentLambda;
import com.meldalio.ui.components.onboarding.view.state.UiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.flow.d2_2;

import app.picker.ab_2;
import app.picker.b3_2;
import app.picker.i3_2;
import app.picker.t3_2;
import app.picker.x0_2;
import app.picker.z3_2;
import app.picker.z5;

import ui.draw.t_2;


import g1.y0_2;

import h0.w2_2;

import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m0.y_2;

import u2.b0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;


// Runs the composable lambda body selected by switchIndex.
public final class OnboardingComposableBlock implements Function2 {
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * General constructor. The index is taken as given, so 2 and 3 must come from here, and any
     * value without its own case reaches the default branch, which casts first to z5.
     */
    public OnboardingComposableBlock(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.switchIndex = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
    }

    /**
     * Fixes index 4, which the default branch handles, pairing a z5 value with a string and a
     * click callback.
     */
    public OnboardingComposableBlock(z5 hostState, String str, Function0 function0, boolean z) {
        this.switchIndex = 4;
        this.first = hostState;
        this.second = str;
        this.third = function0;
        this.flag = z;
    }

    /**
     * Fixes index 0. The boolean and the three objects are forwarded unchanged to
     * invokeContainerContent.
     */
    public OnboardingComposableBlock(boolean z, UiState uiState, y_2 pagerState, Function1 function1) {
        this.switchIndex = 0;
        this.flag = z;
        this.first = uiState;
        this.second = pagerState;
        this.third = function1;
    }

    /**
     * Fixes index 1, with the click callback first, the modifier second and colors third.
     */
    public OnboardingComposableBlock(Function0 function0, Modifier modifier, boolean z, i3_2 colors, int i) {
        this.switchIndex = 1;
        ComposableLambda content = sr.b_2.a;
        this.first = function0;
        this.second = modifier;
        this.flag = z;
        this.third = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.switchIndex;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                {
                    UiState state = (UiState) first;
                    y_2 pagerState = (y_2) second;
                    Function1 onAction = (Function1) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    return OnboardingContainerViewKt.invokeContainerContent(this.flag, state, pagerState, onAction, composer, changed);
                }
            case 1:
                {
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    i3_2 colors = (i3_2) third;
                    ComposableLambda content = sr.b_2.a;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer above is only cast and null-checked. The flags passed
                    // on come from updateChangedFlags on a constant, so a caller's change bits do
                    // not reach d1.m_2.e.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                    d1.m_2.e(onClick, modifier, this.flag, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 label = (Function2) first;
                    z3_2 colors = (z3_2) second;
                    ComposableLambda icon = (ComposableLambda) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // With changed = 6, 6 & 3 = 2, so shouldCompose is false and the body may be
                    // skipped. With changed = 3 the result is 3, so the body runs. shouldExecute
                    // makes the final decision.
                    boolean shouldCompose = (changed & 3) != 2;
                    int lowBit = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, lowBit)) {
                        boolean selected = this.flag;
                        // When label is null, this branch still opens a replace group, so the
                        // shared endReplaceGroup below always has a group to close.
                        if (label != null) {
                            composerImpl.startReplaceGroup(-864613220);
                            w_2 localContentColor = d1.l0_2.a;
                            // selected chooses which color field is provided around the label:
                            // colors.b when true, colors.e when false.
                            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(d2_2.e(selected ? colors.b : colors.e, localContentColor),
                                    r1.k.d(1241781204, new ValuePickerContentLambda(label, 3, (byte) 0), composer),
                                    composer, 56);
                        } else {
                            composerImpl.startReplaceGroup(-884880183);
                        }
                        composerImpl.endReplaceGroup();
                        w_2 localContentColor = d1.l0_2.a;
                        // This provision runs whether or not label is null. It chooses colors.a or
                        // colors.d by selected and composes x0_2 with label and icon.
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(d2_2.e(selected ? colors.a : colors.d, localContentColor),
                                r1.k.d(-893579015, new x0_2(label, icon), composer), composer, 56);
                        // An empty group is opened and closed right away, and no content is
                        // emitted between the two calls.
                        composerImpl.startReplaceGroup(-884880183);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    w.y_2 values = (w.y_2) first;
                    d1.g_2 state = (d1.g_2) second;
                    FocusManager clockStyle = (FocusManager) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int lowBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, lowBit)) {
                        composerImpl.startReplaceGroup(1866272197);
                        // The loop makes one pass per index from 0 to values.b - 1. When values.b
                        // is 0 the body never runs, and the group opened above is closed with
                        // nothing inside.
                        int count = values.b;
                        int index = 0;
                        Modifier.Companion modifierCompanion;
                        boolean flag;
                        while (true) {
                            modifierCompanion = Modifier.Companion;
                            flag = this.flag;
                            if (index >= count) {
                                break;
                            }
                            // Values wrap at 12 except for the given state
                            int value = state.a.f() && state.a.b() != 1 ? values.c(index) % 12 : values.c(index);
                            // The remembered callback is rebuilt when composerImpl.changed(index)
                            // reports a change or the slot still holds Composer.Companion.getEmpty(). Otherwise the
                            // earlier instance is reused.
                            boolean indexChanged = composerImpl.changed(index);
                            Object remembered = composerImpl.rememberedValue();
                            if (indexChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new ConfidenceFunction(index, 10);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // value is the wrapped reading: when the modulo applies, 13 becomes 1
                            // and 12 becomes 0. Each index gets its own semantics modifier
                            // carrying the remembered callback, and ab_2.d receives it together
                            // with the state, value, flag and FocusManager and zero change flags.
                            ab_2.d(SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) remembered), state, value, flag, clockStyle, composer, 0);
                            index++;
                        }
                        composerImpl.endReplaceGroup();
                        // This is checked after the loop. The extra group is filled only when
                        // state.a.b() is 0 and state.a.f() holds; otherwise an empty group keeps
                        // opening and closing balanced.
                        if (state.a.b() == 0 && state.a.f()) {
                            composerImpl.startReplaceGroup(2020640431);
                            Modifier modifier = w2_2.k(b0_2.i(modifierCompanion, t3_2.InnerCircle), y0_2.b);
                            p0.e_2 shape = p0.f_2.a;
                            ab_2.a(b0.o_2.c(modifier, t_2.k, shape), ab_2.b,
                                    r1.k.d(-1385767514, new b3_2(state, flag, clockStyle), composer), composer, 432);
                        } else {
                            composerImpl.startReplaceGroup(1955994953);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z5 hostState = (z5) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Forwards the stored fields unchanged to the intro scaffold composable, with
                    // this.flag placed after the callback.
                    return MeldaLioIntroScaffoldKt.invokeMeldaLioIntroScaffold(hostState, text, onClick, this.flag, composer, changed);
                }
        }
    }
}
