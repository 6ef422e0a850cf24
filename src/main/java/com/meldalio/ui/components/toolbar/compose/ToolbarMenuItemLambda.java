/*
 * Zero-argument callback that fires a toolbar menu item click by passing onMenuItemClick and the
 * captured menuItem to ToolbarViewContentKt. Variant 0 takes the text-item path and every other
 * value takes the icon-item path.
 */
package com.meldalio.ui.components.toolbar.compose;

import com.meldalio.ui.components.toolbar.ToolbarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarMenuItemLambda implements Function0 {
    public final int variant;
    public final Function1 onMenuItemClick;
    public final ToolbarConfiguration.MenuItem menuItem;

    /**
     * The last argument selects the variant, even though that field is declared first.
     */
    public ToolbarMenuItemLambda(Function1 function1, ToolbarConfiguration.MenuItem menuItem, int i) {
        this.variant = i;
        this.onMenuItemClick = function1;
        this.menuItem = menuItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ToolbarViewContentKt.invokeRowTextItemClick(this.onMenuItemClick, this.menuItem);
            default:
                return ToolbarViewContentKt.invokeRowIconItemClick(this.onMenuItemClick, this.menuItem);
        }
    }
}
