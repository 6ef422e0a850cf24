package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;

/** Three-argument content lambda of the activity pattern details screen; {@code kind} selects the body. */
public final class ActivityPatternBodyLambda implements Function3 {
    public final int kind;
    public final ActivityPatternDetailsViewModel.State state;
    public final Function1 callback;

    public ActivityPatternBodyLambda(ActivityPatternDetailsViewModel.State state, Function1 function1, int i) {
        this.kind = i;
        this.state = state;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Zero runs detailsContent with a PaddingValues first argument, and any other value runs
        // learnMoreSectionItem with a LazyItemScope. Both need a Composer and a boxed Integer after it.
        switch (this.kind) {
            case 0:
                PaddingValues it = (PaddingValues) obj;
                return ActivityPatternDetailsViewKt.detailsContent(this.state, this.callback, it, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                LazyItemScope item = (LazyItemScope) obj;
                return ActivityPatternDetailsViewKt.learnMoreSectionItem(this.state, this.callback, item, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
