/*
 * Binds an ActivityTirPatternDetailsScreen to the two-argument Compose content shape so its themed
 * and screen content functions can be passed as slots. The Composer and the change-flag integer
 * are cast from untyped arguments and forwarded together with the held screen.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActivityTirPatternDetailsScreenLambda implements Function2 {
    public final int variant;
    public final ActivityTirPatternDetailsScreen screen;

    public ActivityTirPatternDetailsScreenLambda(ActivityTirPatternDetailsScreen activityTirPatternDetailsScreen, int i) {
        this.variant = i;
        this.screen = activityTirPatternDetailsScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders the screen content; every other value renders the themed wrapper.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ActivityTirPatternDetailsScreen.screenContent$lambda$3(this.screen, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ActivityTirPatternDetailsScreen.themedContent$lambda$1(this.screen, composer, changed);
            }
        }
    }
}
