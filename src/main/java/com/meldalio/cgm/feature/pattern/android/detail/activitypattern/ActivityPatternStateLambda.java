/*
 * Wraps a details State so it can serve as a three-argument composable item body for a lazy list.
 * classId 0 renders the description item and any other value renders the graph item, both from the
 * same captured state.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ActivityPatternStateLambda implements Function3 {
    // selects which lambda body invoke runs
    public final int classId;
    /**
     * This is captured once and is final, so every invoke renders from this same object and a
     * newer state needs a new instance.
     */
    public final ActivityPatternDetailsViewModel.State state;

    public ActivityPatternStateLambda(ActivityPatternDetailsViewModel.State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // scope is cast to LazyItemScope in both branches, so callers must pass that type.
                return ActivityPatternDetailsViewKt.descriptionItem$lambda$18(this.state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivityPatternDetailsViewKt.graphItem$lambda$15(this.state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
