/*
 * Captures a title and a text for one of two composables that render such a pair inside a d1_2
 * scope. A variant of 0 runs TitledText from this package, and any other variant runs
 * rowItemContent from the logbook duration-and-intensity row.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ActivityDurationAndIntensityRowKt;

import kotlin.jvm.functions.Function3;

import h0.d1_2;

// Shared composable lambda for a title and text pair; the variant selects which body runs.
public final class TitledTextLambda implements Function3 {
    public final int variant;
    public final String title;
    public final String text;

    /**
     * Here the variant comes first in the parameter list, unlike in the sibling lambdas where it
     * comes last.
     */
    public TitledTextLambda(int variant, String title, String text) {
        this.variant = variant;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Both branches cast the scope to d1_2 and unbox the changed Integer.
                return ActivitySessionDetailViewKt.TitledText(this.title, this.text, (d1_2) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivityDurationAndIntensityRowKt.rowItemContent(this.title, this.text, (d1_2) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
