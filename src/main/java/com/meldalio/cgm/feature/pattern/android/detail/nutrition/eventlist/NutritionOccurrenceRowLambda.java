/*
 * Adapts a two-argument Compose restart callback. The Composer and Integer passed to invoke are
 * forwarded, together with the stored row state and changed value, to one of two restart functions
 * for a nutrition occurrence row.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;

import kotlin.jvm.functions.Function2;

// Shared lambda class; classId selects which composable body is invoked.
public final class NutritionOccurrenceRowLambda implements Function2 {
    public final int classId;
    /**
     * Fixed at construction and passed to the target alongside the Integer supplied to invoke. The
     * two ints are distinct values.
     */
    public final int changed;
    public final NutritionPatternDetailsViewModel.RowState rowState;

    /**
     * Parameters arrive in the order rowState, changed, selector, which differs from the field
     * order.
     */
    public NutritionOccurrenceRowLambda(NutritionPatternDetailsViewModel.RowState rowState, int i, int i2) {
        this.classId = i2;
        this.rowState = rowState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // Unboxing runs before the switch, so a null second argument throws regardless of classId.
        int intValue = ((Integer) obj2).intValue();
        NutritionPatternDetailsViewModel.RowState rowState = this.rowState;
        int i2 = this.changed;
        switch (i) {
            case 0:
                return NutritionOccurrenceRowKt.restartOccurrenceRow(rowState, i2, composer, intValue);
            // Every classId other than 0 restarts the details variant.
            default:
                return NutritionOccurrenceRowKt.restartOccurrenceRowDetails(rowState, i2, composer, intValue);
        }
    }
}
