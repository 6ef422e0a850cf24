/*
 * Function2 that draws a toolbar navigation icon during composition. It forwards the captured icon
 * data, click callback and changedFlags, plus the Composer and the unboxed changed mask, to
 * ToolbarViewContentKt. Variant 0 calls recomposeNavigationIcon, and any other value calls
 * recomposeNavigationIconSecondary.
 */
package com.meldalio.ui.components.toolbar.compose;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.toolbar.ToolbarData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarNavigationIconLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final ToolbarData.NavigationIcon navigationIcon;
    public final int changedFlags;

    /**
     * i becomes changedFlags and i2 becomes the variant, the reverse of their field order.
     */
    public ToolbarNavigationIconLambda(ToolbarData.NavigationIcon navigationIcon, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.navigationIcon = navigationIcon;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer, since it is unboxed with intValue before the call.
        switch (this.variant) {
            case 0:
                return ToolbarViewContentKt.recomposeNavigationIcon(this.navigationIcon, this.onClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ToolbarViewContentKt.recomposeNavigationIconSecondary(this.navigationIcon, this.onClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
