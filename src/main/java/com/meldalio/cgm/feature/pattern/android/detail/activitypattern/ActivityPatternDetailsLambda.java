/*
 * Wraps one ActivityPatternSession so that a Composer call can render part of the details view
 * from it; invoke passes the session, the Composer and the unboxed int to one of three content
 * functions.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable content for a session; the variant selects which part of the details view is rendered.
public final class ActivityPatternDetailsLambda implements Function2 {
    public final int variant;
    /**
     * Shared by all three branches and passed on as is, so whichever function runs receives
     * exactly this value.
     */
    public final ActivityPatternSession session;

    public ActivityPatternDetailsLambda(ActivityPatternSession activityPatternSession, int i) {
        this.variant = i;
        this.session = activityPatternSession;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 pick the first two functions, and every other value, negative ones
        // included, renders the third.
        switch (this.variant) {
            case 0:
                return ActivityPatternDetailsViewKt.ActivityPatternDetailsView$lambda$23$lambda$17$lambda$12$lambda$5(this.session, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ActivityPatternDetailsViewKt.ActivityPatternDetailsView$lambda$23$lambda$17$lambda$12$lambda$6(this.session, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ActivityPatternDetailsViewKt.ActivityPatternDetailsView$lambda$23$lambda$17$lambda$12$lambda$7(this.session, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
