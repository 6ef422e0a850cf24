/*
 * Adapts the t_2 callback to a Kotlin helper: the three values fixed at construction, the view and
 * the incoming insets go to applyVerticalInsets on each call.
 */
package com.meldalio.resources.tools;

import app.view.t_2;
import app.view.u1_2;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ViewExtensionsAdapter implements t_2 {
    public final boolean enabled;
    public final Function3 action;
    public final boolean strict;

    public ViewExtensionsAdapter(boolean enabled, Function3 action, boolean strict) {
        this.enabled = enabled;
        this.action = action;
        this.strict = strict;
    }

    @Override
    public final u1_2 i(u1_2 windowInsetsCompat, View view) {
        // Insets arrive first in this method but are passed last to the helper, after the view.
        return ViewExtensionsKt.applyVerticalInsets(this.enabled, this.action, this.strict, view, windowInsetsCompat);
    }
}
