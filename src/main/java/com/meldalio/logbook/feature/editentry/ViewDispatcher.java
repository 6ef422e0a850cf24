/*
 * Packs an int kind and a view into a Kotlin Function0 so a view action can be passed around as a
 * callback and run later through invoke.
 */
package com.meldalio.logbook.feature.editentry;

import android.view.View;

import com.skydoves.balloon.internals.ViewPropertyKt;

import kotlin.jvm.functions.Function0;

public final class ViewDispatcher implements Function0 {
    public final int kind;
    public final View view;

    public ViewDispatcher(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    // Chooses the action to run on the view by kind
    @Override
    public final Object invoke() {
        int i = this.kind;
        View view = this.view;
        // Only kind 0 removes the view from its parent; any other value, such as 1 or -1, runs
        // ViewPropertyKt.a, and invoke returns whatever the chosen call returns.
        switch (i) {
            case 0:
                return PointsAnimatorHelperKt.removeFromParent(view);
            default:
                return ViewPropertyKt.a(view);
        }
    }
}
