/*
 * A two-argument function object that takes a Composer and a changed-flags integer and renders a
 * preview from the stored State and one-argument callback. $arity 0 renders
 * PreviewActivityTypeSelectionView, and any other value renders PreviewSearchBar. Both also
 * receive the stored changed and defaults values ahead of the caller's Composer and flags.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final ActivityTypeSelectionViewModel.State state;
    public final Function1 callback;
    public final int changed;
    public final int defaults;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    /**
     * The arguments come in the order state, callback, changed, defaults, then $arity as i3;
     * swapping i and i3 would select the wrong preview and pass a wrong changed value.
     */
    public StateLambda(ActivityTypeSelectionViewModel.State state, Function1 oneArgFunction, int i, int i2, int i3) {
        this.$arity = i3;
        this.state = state;
        this.callback = oneArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.$arity) {
            case 0:
                Composer $composer = (Composer) rawComposer;
                int $changed = ((Integer) rawChanged).intValue();
                ActivityTypeSelectionViewModel.State state = this.state;
                Function1 oneArgFunction = this.callback;
                return ActivityTypeSelectionViewKt.PreviewActivityTypeSelectionView(state, oneArgFunction, this.changed, this.defaults, $composer, $changed);
            default:
                Composer $composer2 = (Composer) rawComposer;
                int $changed2 = ((Integer) rawChanged).intValue();
                ActivityTypeSelectionViewModel.State state2 = this.state;
                Function1 oneArgFunction2 = this.callback;
                return ActivityTypeSelectionViewKt.PreviewSearchBar(state2, oneArgFunction2, this.changed, this.defaults, $composer2, $changed2);
        }
    }
}
