/*
 * A two-argument function object that, given a Composer and a changed-flags integer, draws the
 * activity type selection screen for the stored view model. $arity 0 calls
 * ActivityTypeSelectionScreen.renderView, and any other value calls renderThemed; both receive the
 * same view model instance.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;
    public final ActivityTypeSelectionViewModel viewModel;

    public ScreenLambda(ActivityTypeSelectionViewModel activityTypeSelectionViewModel, int i) {
        this.$arity = i;
        this.viewModel = activityTypeSelectionViewModel;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int arity = this.$arity;
        Composer $composer = (Composer) rawComposer;
        int $changed = ((Integer) rawChanged).intValue();
        ActivityTypeSelectionViewModel activityTypeSelectionViewModel = this.viewModel;
        switch (arity) {
            case 0:
                return ActivityTypeSelectionScreen.renderView(activityTypeSelectionViewModel, $composer, $changed);
            default:
                return ActivityTypeSelectionScreen.renderThemed(activityTypeSelectionViewModel, $composer, $changed);
        }
    }
}
