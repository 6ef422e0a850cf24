/*
 * A two-argument function object that takes a Composer and a changed-flags integer and renders one
 * of two composables from ActivityTypeSelectionViewKt, both using the same stored one-argument
 * callback: $arity 0 selects TopAppBar and any other value selects BackButton.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function1 callback;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public ContentLambda(Function1 oneArgFunction, int i) {
        this.callback = oneArgFunction;
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int arity = this.$arity;
        Composer $composer = (Composer) rawComposer;
        // The second argument must be a boxed Integer; any other type throws ClassCastException,
        // and null throws NullPointerException when it is unboxed.
        int $changed = ((Integer) rawChanged).intValue();

        Function1 oneArgFunction = this.callback;
        switch (arity) {
            case 0:
                return ActivityTypeSelectionViewKt.TopAppBar(oneArgFunction, $composer, $changed);
            default:
                return ActivityTypeSelectionViewKt.BackButton(oneArgFunction, $composer, $changed);
        }
    }
}
