/*
 * Provides icon defaults from composition locals. size converts the current Jello component size
 * to the MeldaLio type, while tint returns the current Material 3 content color unchanged.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.toMeldaLioComponentSize
import androidx.compose.material3.LocalContentColor
import theme.LocalJelloComponentSize

object MeldaLioIconDefaults {
    @Composable
    fun size(): MeldaLioComponentSize = LocalJelloComponentSize.current.toMeldaLioComponentSize()

    @Composable
    fun tint(): Color = LocalContentColor.current
}
