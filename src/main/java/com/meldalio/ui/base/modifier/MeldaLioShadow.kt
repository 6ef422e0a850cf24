package com.meldalio.ui.base.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Current shadow color.
 */
val meldaLioShadowColor: Color
    /**
     * The getter must be composable because theme values can only be read inside a composition.
     */
    @Composable
    get() = MeldaLioTheme.colors.shadow

/**
 * Current shadow elevation.
 */
val meldaLioShadowElevation: Dp
    /**
     * It is read per composition, so it follows whichever theme is currently provided.
     */
    @Composable
    get() = MeldaLioTheme.elevations.boxShadowSmall

/**
 * Shadow using the theme's shadow elevation and color.
 *
 * @param shape Shape of the shadow.
 */
@Composable
fun Modifier.meldaLioShadow(shape: Shape = RectangleShape): Modifier = shadow(
    elevation = meldaLioShadowElevation,
    shape = shape,
    ambientColor = meldaLioShadowColor,
    spotColor = meldaLioShadowColor
)
