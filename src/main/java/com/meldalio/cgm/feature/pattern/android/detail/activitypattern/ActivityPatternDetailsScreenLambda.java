/*
 * Adapts two composable bodies of ActivityPatternDetailsScreen to the two-argument Kotlin function
 * form. classId 0 runs the themed-content body and any other value runs the details-content body,
 * and each one gets the stored screen, the composer and the unboxed changed flags.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActivityPatternDetailsScreenLambda implements Function2 {
    // selects which lambda body invoke runs
    public final int classId;
    public final ActivityPatternDetailsScreen screen;

    public ActivityPatternDetailsScreenLambda(ActivityPatternDetailsScreen activityPatternDetailsScreen, int i) {
        this.classId = i;
        this.screen = activityPatternDetailsScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return ActivityPatternDetailsScreen.renderThemedContent$lambda$1(this.screen, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivityPatternDetailsScreen.renderDetailsContent$lambda$3(this.screen, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
