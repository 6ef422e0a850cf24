package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import h0.j2_2;

import j0.d_2;

// Shared composable lambda of the detail view; the variant selects which body runs.
public final class ActivitySessionDetailViewLambda implements Function3 {
    public final int variant;
    public final ActivitySessionDetailViewModel.State state;
    public final Function1 callback;

    public ActivitySessionDetailViewLambda(ActivitySessionDetailViewModel.State state, Function1 callback, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Variant 0 renders the graph item and any other value renders the content layout. The
        // scope is cast to a different type in each branch, so it must match the chosen variant.
        switch (this.variant) {
            case 0:
                return ActivitySessionDetailViewKt.graphItemContent(this.state, this.callback, (j2_2) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivitySessionDetailViewKt.contentLayout(this.state, this.callback, (d_2) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
