package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.JelloThemeLocals

public object MeldaLioNavigationBarItemDefaults {
    /**
     * Read from the current Jello color scheme, so colors follow theme changes.
     */
    @Composable
    public fun selectedColor(): Color {
        return JelloThemeLocals.localColorScheme.current.navigationItemSelected
    }

    @Composable
    public fun unselectedColor(): Color {
        return JelloThemeLocals.localColorScheme.current.navigationItemUnselected
    }
}
