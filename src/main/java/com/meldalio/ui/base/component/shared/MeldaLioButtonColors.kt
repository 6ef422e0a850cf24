/*
 * Immutable pair holding the container and content colors used by buttons.
 */
package com.meldalio.ui.base.component.shared

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public data class MeldaLioButtonColors(val containerColor: Color, val contentColor: Color)
