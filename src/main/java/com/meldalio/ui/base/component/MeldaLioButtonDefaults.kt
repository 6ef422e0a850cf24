/*
 * Reads the Jello button theme and color tokens from the current composition and converts them to
 * MeldaLio types. Both functions are composable, so they only work during composition.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toMeldaLioContainerColors
import jellobutton.buttonTheme
import jellocolors.ColorTokens

public object MeldaLioButtonDefaults {
    @Composable
    public fun variant(): MeldaLioButtonVariant =
        buttonTheme.current.toMeldaLioButtonVariant()

    @Composable
    public fun colors(): MeldaLioContainerColors =
        ColorTokens.current.toMeldaLioContainerColors()
}
