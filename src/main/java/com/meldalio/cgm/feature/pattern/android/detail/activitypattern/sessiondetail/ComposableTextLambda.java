/*
 * Captures two strings and a flag word for one of two composables that each take two texts. A
 * variant of 0 runs DurationIntensityRowRecompose from this package, and any other variant runs
 * MdiamAbmToggle from the logbook module.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda for two texts; the variant selects which body runs.
public final class ComposableTextLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final String first;
    public final String second;

    /**
     * The flags sit between the texts in this parameter list, but each call in invoke passes them
     * after both texts.
     */
    public ComposableTextLambda(String first, int changedFlags, String second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // changedFlags is fixed when the lambda is created, while changed comes from
                // Compose on each call; both reach the callee.
                return ActivitySessionDetailViewKt.DurationIntensityRowRecompose(this.first, this.second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MdiamViewKt.MdiamAbmToggle(this.first, this.second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
