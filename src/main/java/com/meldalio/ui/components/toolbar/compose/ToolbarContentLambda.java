/*
 * Adapts one of four toolbar composition functions in ToolbarViewContentKt to the two-argument
 * shape of a Compose content lambda, choosing the function by a variant fixed at construction.
 * Each call forwards the captured scope, menu items, click handler and changedFlags, together with
 * the Composer and the changed bitmask supplied at call time. The changed bitmask arrives boxed as
 * an Integer and is unboxed before the call. The return value is whatever the chosen function
 * returns.
 */
package com.meldalio.ui.components.toolbar.compose;

import androidx.compose.runtime.Composer;

import h0.s2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentLambda implements Function2 {
    public final int variant;
    public final Function1 onMenuItemClick;
    public final s2_2 scope;
    public final ToolbarViewComposeMenuItems menuItems;
    public final int changedFlags;

    /**
     * The parameter order does not match the field order: i is stored as changedFlags and i2 as
     * variant. Callers must therefore pass the variant last.
     */
    public ToolbarContentLambda(s2_2 scope, ToolbarViewComposeMenuItems toolbarViewComposeMenuItems, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.scope = scope;
        this.menuItems = toolbarViewComposeMenuItems;
        this.onMenuItemClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Any variant other than 0, 1 or 2 runs recomposeTopAppBarActionsRow.
        switch (this.variant) {

            case 0:
                return ToolbarViewContentKt.recomposeOverflowActions(this.scope, this.menuItems, this.onMenuItemClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ToolbarViewContentKt.recomposeTopAppBarActionsMenu(this.scope, this.menuItems, this.onMenuItemClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ToolbarViewContentKt.recomposeTopAppBarActions(this.scope, this.menuItems, this.onMenuItemClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ToolbarViewContentKt.recomposeTopAppBarActionsRow(this.scope, this.menuItems, this.onMenuItemClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
