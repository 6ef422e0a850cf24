/*
 * Supplies navigation bar item colours from the current Jello colours: primary when selected, icon
 * tint when not.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tokens.LocalJelloColors

public object MeldaLioNavigationBarItemDefaults {
    @Composable
    public fun selectedColor(): Color {
        return LocalJelloColors.current.primary
    }

    @Composable
    public fun unselectedColor(): Color {
        return LocalJelloColors.current.iconTint
    }
}
