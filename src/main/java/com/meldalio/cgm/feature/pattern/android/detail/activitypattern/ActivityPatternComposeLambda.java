/*
 * Routes a three-argument function call (lazy-list item scope, Composer, change mask) to one of
 * two item renderers for the same activity-pattern details state. The renderer is picked by the
 * kind fixed at construction.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ActivityPatternComposeLambda implements Function3 {
    public final int kind;
    public final ActivityPatternDetailsViewModel.State state;

    public ActivityPatternComposeLambda(ActivityPatternDetailsViewModel.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument must be a boxed Integer, because unboxing a null here throws.
        int intValue = ((Integer) obj3).intValue();
        // Only kind 0 reaches primaryStateItem; every other value, such as 1 or 7, falls through
        // to secondaryStateItem.
        switch (this.kind) {
            case 0:
                return ActivityPatternDetailsViewKt.primaryStateItem(this.state, itemScope, composer, intValue);
            default:
                return ActivityPatternDetailsViewKt.secondaryStateItem(this.state, itemScope, composer, intValue);
        }
    }
}
