/*
 * Supplies the scaffold's default background, which is the shared neutral component background.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

object MeldaLioScaffoldDefaults {

    @Composable
    fun background() = MeldaLioComponentBackground.Neutral
}
