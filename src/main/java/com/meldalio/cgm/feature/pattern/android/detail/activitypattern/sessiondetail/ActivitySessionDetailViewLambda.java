/*
 * Bundles two composable bodies of the session detail view into one Function3 that captures the
 * view-model state and a one-argument callback. Compose calls invoke with a scope, a Composer and
 * boxed changed flags. A variant of 0 treats the scope as PaddingValues and runs graphItemContent.
 * Any other variant treats it as a LazyItemScope and runs contentLayout.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;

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
        // Each branch casts the scope to a different type, so the caller must pick the variant
        // that matches the scope it supplies.
        switch (this.variant) {
            case 0:
                return ActivitySessionDetailViewKt.graphItemContent(this.state, this.callback, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivitySessionDetailViewKt.contentLayout(this.state, this.callback, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
