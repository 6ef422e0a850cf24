/*
 * Supplies navigation bar defaults: a fixed Neutral background regardless of composition locals,
 * and the window insets from Material 3 NavigationBarDefaults.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import androidx.compose.material3.NavigationBarDefaults

public object MeldaLioNavigationBarDefaults {

    @Composable
    public fun background(): MeldaLioComponentBackground {
        return MeldaLioComponentBackground.Neutral
    }

    @Composable
    public fun windowInsets(): WindowInsets {
        return NavigationBarDefaults.windowInsets
    }
}
