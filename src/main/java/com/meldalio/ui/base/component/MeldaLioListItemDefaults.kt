/*
 * Supplies the default list-item background by converting the background currently provided
 * through LocalBackground, so it follows the nearest provider.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import background.LocalBackground
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toMeldaLioComponentBackground

public object MeldaLioListItemDefaults {

    @Composable
    public fun background(): MeldaLioComponentBackground {
        return LocalBackground.current.toMeldaLioComponentBackground()
    }
}
