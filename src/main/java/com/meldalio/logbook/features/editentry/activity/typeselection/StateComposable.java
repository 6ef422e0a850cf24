/*
 * A two-argument function object that takes a Composer and a changed-flags integer and renders
 * preview content for the stored view model State. $arity 0 renders PreviewSearchBarContent, and
 * any other value renders PreviewActivityTypeSelectionViewContent; only the state is carried, with
 * no callback or defaults.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    public final ActivityTypeSelectionViewModel.State state;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public StateComposable(ActivityTypeSelectionViewModel.State state, int i) {
        this.$arity = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int arity = this.$arity;
        Composer $composer = (Composer) rawComposer;
        int $changed = ((Integer) rawChanged).intValue();

        ActivityTypeSelectionViewModel.State state = this.state;
        switch (arity) {
            case 0:
                return ActivityTypeSelectionViewKt.PreviewSearchBarContent(state, $composer, $changed);
            default:
                return ActivityTypeSelectionViewKt.PreviewActivityTypeSelectionViewContent(state, $composer, $changed);
        }
    }
}
