/*
 * Supplies card defaults: an elevation converted once from DefaultCardStyle, and a background read
 * from LocalBackground each time it is called.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import background.LocalBackground
import card.DefaultCardStyle
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toMeldaLioComponentBackground

object MeldaLioCardDefaults {

    val elevation: MeldaLioCardElevation = DefaultCardStyle.toMeldaLioCardElevation()

    /**
     * Because it only reads the composition local, the result follows whichever LocalBackground
     * surrounds the caller.
     */
    @Composable
    @ReadOnlyComposable
    fun background(): MeldaLioComponentBackground =
        LocalBackground.current.toMeldaLioComponentBackground()
}
