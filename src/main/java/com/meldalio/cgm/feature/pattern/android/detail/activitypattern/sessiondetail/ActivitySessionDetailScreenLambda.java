/*
 * Bundles two composable bodies of ActivitySessionDetailScreen into one Function2, so that Compose
 * can call either with a Composer and boxed changed flags. A variant of 0 runs Screen, and any
 * other value runs renderDetailView.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda of the screen; the variant selects which body runs.
public final class ActivitySessionDetailScreenLambda implements Function2 {
    public final int variant;
    public final ActivitySessionDetailScreen screen;

    public ActivitySessionDetailScreenLambda(ActivitySessionDetailScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass the captured screen and unbox the changed Integer before they
        // delegate.
        switch (this.variant) {
            case 0:
                return ActivitySessionDetailScreen.Screen(this.screen, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivitySessionDetailScreen.renderDetailView(this.screen, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
