/*
 * Adapts eight composable calls to one two-argument function of a Composer and an Integer, picking
 * the call by classId. Each instance holds up to five arguments in the slots first to fifth plus a
 * changed mask, all fixed at construction, so invoke can replay the same call each time it runs.
 * Case 0 forwards the Integer value and the raw mask and returns the callee's result. Every other
 * case drops the Integer's value, passes a mask built with updateChangedFlags, and returns
 * Unit.INSTANCE.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.common.targetrange.TargetRangeUiState;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import kotlin.jvm.functions.Function1;

import app.picker.a5_2;
import app.picker.i0_2;
import app.picker.qb_2;
import app.picker.x3_2;
import app.picker.z6_2;

import app.util2.f_2;

import h0.c1_2;
import h0.k;
import h0.n_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.ui.theme2.h_2;

import app.compose5.d_2;

import z.g1_2;
import z.i1_2;
import z.y_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchingComposeLambda implements Function2 {
    // Selects which composable call this instance forwards to.
    public final int classId;
    /**
     * Changed-flags bitmask from the call site. Case 0 hands it on untouched, while the other
     * cases combine it with 1 and pass it through updateChangedFlags.
     */
    public final int changed;
    /**
     * The meaning of each slot depends on classId. Every case casts the slots to what its callee
     * expects, so a slot of another type fails with ClassCastException, and only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the arguments in parameter order for any classId; values outside 0 to 6 reach the
     * default branch of invoke.
     */
    public SwitchingComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The slots are read as first, second, fourth, fifth, third, so the third slot
                // must hold the second Function1 argument, as the six-argument constructor arranges.
                return RangesPageContentKt.updateRangesPageContent((TargetRangeUiState) this.first, (Function1) this.second, (Flow) this.fourth, (GlucoseConcentrationFormatter) this.fifth, (Function1) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Slots go to the callee in order first to fifth; with changed = 6 the callee gets
                // updateChangedFlags(7).
                i0_2 pickerModel = (i0_2) this.first;
                a5_2 pickerOptions = (a5_2) this.second;
                qb_2 pickerCallbacks = (qb_2) this.fourth;
                d_2 composableLambda = (d_2) this.fifth;
                z6_2 pickerFormatter = (z6_2) this.third;
                ((Integer) obj2).getClass();
                x3_2.a(pickerModel, pickerOptions, pickerFormatter, pickerCallbacks, composableLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.first;
                k insets = (k) this.second;
                n_2 shapeSpec = (n_2) this.third;
                c1_2 anchorInfoHolder = (c1_2) this.fourth;
                d_2 composableLambda2 = (d_2) this.fifth;
                ((Integer) obj2).getClass();
                h0.b_2.b(modifier, insets, shapeSpec, anchorInfoHolder, composableLambda2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                h_2 buttonSize = (h_2) this.fourth;
                nq.a_2 jelloAvatarColors = (nq.a_2) this.fifth;
                // The third slot holds the Function0 and is passed third, so the argument order
                // again follows the slots.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).getClass();
                f_2.d(str, modifier2, function0, buttonSize, jelloAvatarColors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.first;
                h_2 buttonSize2 = (h_2) this.second;
                nq.a_2 jelloAvatarColors2 = (nq.a_2) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                d_2 composableLambda3 = (d_2) this.fifth;
                ((Integer) obj2).getClass();
                f_2.c(function02, buttonSize2, jelloAvatarColors2, modifier3, composableLambda3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Here the first slot is the callee itself, and slots two to five pass through
                // uncast. The 1 is ORed after updateChangedFlags, unlike the other cases, so
                // changed = 6 yields updateChangedFlags(6) | 1.
                d_2 composableLambda4 = (d_2) this.first;
                ((Integer) obj2).intValue();
                composableLambda4.g(this.second, this.third, this.fourth, this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 6:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                Modifier modifier5 = (Modifier) this.third;
                h_2 buttonSize3 = (h_2) this.fourth;
                Function2 function23 = (Function2) this.fifth;
                ((Integer) obj2).getClass();
                u0.b_2.b(str2, str3, modifier5, buttonSize3, function23, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Catches classId 7 and any value not matched above; the third and fourth slots
                // pass through uncast.
                i1_2 holderPayload = (i1_2) this.first;
                g1_2 listItemState = (g1_2) this.second;
                y_2 lazyListState = (y_2) this.fifth;
                ((Integer) obj2).intValue();
                z.d_2.d(holderPayload, listItemState, this.third, this.fourth, lazyListState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed entry point that fixes classId to 0 and places the Flow and formatter in slots four
     * and five.
     */
    public SwitchingComposeLambda(TargetRangeUiState targetRangeUiState, Function1 function1, Flow flow2, GlucoseConcentrationFormatter glucoseConcentrationFormatter, Function1 function12, int i) {
        this.classId = 0;
        this.first = targetRangeUiState;
        this.second = function1;
        this.fourth = flow2;
        this.fifth = glucoseConcentrationFormatter;
        this.third = function12;
        this.changed = i;
    }
}
