/*
 * Holds a scope and two flags for top and bottom insets, and on each q call hands them, with the
 * view and insets, to VerticalInsetsKt$verticalInsets$1.applyInsets, returning whatever that
 * produces.
 */
package com.meldalio.logbook.integration.navigation;

import app.ui.animation.t_2;
import app.ui.animation.u1_2;

import android.view.View;

import ly.y_2;

public final class VerticalInsetsListener implements t_2 {
    public final y_2 scope;
    public final boolean applyTop;
    public final boolean applyBottom;

    public VerticalInsetsListener(y_2 scope, boolean applyTop, boolean applyBottom) {
        this.scope = scope;
        this.applyTop = applyTop;
        this.applyBottom = applyBottom;
    }

    @Override
    public final u1_2 q(u1_2 insets, View view) {
        // q receives insets before view, but applyInsets takes view before insets, so the order is
        // swapped here.
        return VerticalInsetsKt$verticalInsets$1.applyInsets(this.scope, this.applyTop, this.applyBottom, view, insets);
    }
}
