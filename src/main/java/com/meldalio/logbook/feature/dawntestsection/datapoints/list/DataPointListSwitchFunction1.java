/*
 * Wraps five one-argument calls behind Function1, chosen by the index fixed at construction.
 * invoke casts the captured object and its argument to the types that index expects and returns
 * whatever the target returns. Indexes 2, 3 and 4 hand a MutableState, an i1_2 or an h1_2 to an
 * update method together with the incoming value.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import h1.h1_2;
import h1.i1_2;
import androidx.compose.runtime.MutableState;

import j0.r_2;

import java.util.List;
import androidx.compose.ui.unit.Density;

public final class DataPointListSwitchFunction1 implements kotlin.jvm.functions.Function1 {
    /**
     * Must be a Function1, List, MutableState, i1_2 or h1_2 for indexes 0 to 4 in that order; a
     * mismatch only surfaces as ClassCastException inside invoke().
     */
    public final Object captured;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    public DataPointListSwitchFunction1(Object obj, int i) {
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                return FastScrollbarViewKt$FastScrollbarComponent$3$1.onEvent((kotlin.jvm.functions.Function1) this.captured, (d2.b_2) obj);
            case 1:
                return ComposableSingletons$FastScrollbarViewKt.itemsContent((List) this.captured, (r_2) obj);
            case 2:
                return FastScrollbarViewKt.updateState((MutableState) this.captured, (Boolean) obj);
            case 3:
                return FastScrollbarViewKt.updateIntState((i1_2) this.captured, (u3.l_2) obj);
            // Index 4 and every higher or negative index land here, so the argument must then be a
            // Density.
            default:
                return FastScrollbarViewKt.updateStateHolder((h1_2) this.captured, (Density) obj);
        }
    }
}
