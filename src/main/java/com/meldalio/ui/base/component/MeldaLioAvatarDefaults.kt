/*
 * Converts the Jello avatar defaults into MeldaLio types. The size is computed once, when the
 * object is first initialized. The colors are converted again on each call during composition.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toMeldaLioComponentSize
import jello.JelloAvatarDefaults

object MeldaLioAvatarDefaults {
    val size: MeldaLioComponentSize = JelloAvatarDefaults.size.toMeldaLioComponentSize()

    @Composable
    fun colors(): MeldaLioAvatarColors {
        return JelloAvatarDefaults.colors().toMeldaLioAvatarColors()
    }

    @Composable
    fun colorsBasedOnLabel(label: String): MeldaLioAvatarColors {
        // The label is passed through unchanged, so any label-based choice of colors is made by
        // Jello.
        return JelloAvatarDefaults.colorsBasedOnLabel(label).toMeldaLioAvatarColors()
    }
}
