/*
 * Pairs the background and foreground colors used to draw an avatar.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.graphics.Color

data class MeldaLioAvatarColors(
    val containerColor: Color,
    val contentColor: Color
)
