/*
 * Supplies extended floating action button colors from the theme's composition-local container
 * colors.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import app.ui.theme2.LocalJelloContainerColors
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toMeldaLioContainerColors

object MeldaLioExtendedFloatingActionButtonDefaults {
    /**
     * Must be called inside composition, because it reads the local's current value from the
     * nearest provider.
     */
    @Composable
    fun colors(): MeldaLioContainerColors = LocalJelloContainerColors.current
        .toMeldaLioContainerColors()
}
