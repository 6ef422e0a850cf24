package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import cv.l_2;
import cv.p_2;

import h0.j2_2;

import j0.d_2;

// Shared composable lambda of the detail view; the variant selects which body runs.
public final class ActivitySessionDetailViewLambda implements p_2 {
    public final int variant;
    public final ActivitySessionDetailViewModel.State state;
    public final l_2 callback;

    public ActivitySessionDetailViewLambda(ActivitySessionDetailViewModel.State state, l_2 callback, int variant) {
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
