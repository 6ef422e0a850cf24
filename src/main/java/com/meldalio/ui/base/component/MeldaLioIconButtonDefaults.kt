/*
 * Supplies the icon button's default colors and variant by reading the current Jello composition
 * locals and converting them to MeldaLio types. The defaults therefore follow whatever a
 * surrounding provider sets, and both functions can only be called during composition.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toMeldaLioContainerColors
import iconbutton.LocalJelloIconButtonVariant
import theme.LocalJelloContainerColors

object MeldaLioIconButtonDefaults {
    @Composable
    fun colors(): MeldaLioContainerColors {
        return LocalJelloContainerColors.current.toMeldaLioContainerColors()
    }

    @Composable
    fun variant(): MeldaLioIconButtonVariant {
        return LocalJelloIconButtonVariant.current.toMeldaLioIconButtonVariant()
    }
}
