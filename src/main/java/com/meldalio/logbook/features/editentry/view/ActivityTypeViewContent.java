/*
 * Wraps one of two Compose content lambdas of an ActivityTypeView as a Function2, so it can be
 * passed on as a single object. invoke takes a Composer and a boxed Integer, unboxes the Integer
 * and forwards both, together with the captured view and ComposeView, to a static method on
 * ActivityTypeView.
 */
package com.meldalio.logbook.features.editentry.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

public final class ActivityTypeViewContent implements Function2 {
    // Selects which of the two lambda bodies this instance runs.
    public final int mode;
    public final ActivityTypeView activityTypeView;
    public final ComposeView composeView;

    public ActivityTypeViewContent(ActivityTypeView activityTypeView, ComposeView composeView, int mode) {
        this.mode = mode;
        this.activityTypeView = activityTypeView;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the theme content; every other value, not just 1, falls through to the
        // activity type content.
        switch (mode) {
            case 0:
                return ActivityTypeView.composeThemeContent$lambda$2(activityTypeView, composeView, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ActivityTypeView.composeActivityTypeContent(activityTypeView, composeView, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
