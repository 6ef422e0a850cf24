/*
 * Function2 that passes a toolbar title, its changedFlags, the Composer and the unboxed changed
 * mask to one of two ToolbarViewContentKt title functions. Variant 0 selects the secondary title
 * function, and every other value selects recomposeTopAppBarTitle.
 */
package com.meldalio.ui.components.toolbar.compose;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.toolbar.ToolbarData;

import kotlin.jvm.functions.Function2;

public final class ToolbarTitleLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final ToolbarData.Title title;

    /**
     * i2 is stored as the variant and i as changedFlags.
     */
    public ToolbarTitleLambda(ToolbarData.Title title, int i, int i2) {
        this.variant = i2;
        this.title = title;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return ToolbarViewContentKt.recomposeTopAppBarTitleSecondary(this.title, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ToolbarViewContentKt.recomposeTopAppBarTitle(this.title, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
