/*
 * Gives composable code one entry point to the current theme values: each property reads a
 * composition local at the call site, so results come from the nearest provider above and can only
 * be read inside a composable.
 */
package com.meldalio.ui.base

import androidx.compose.runtime.Composable
import annotations.JelloApi
import app.ui.theme.JelloColorScheme
import app.ui.theme.JelloDimens
import app.ui.theme.JelloElevations
import tokens.JelloShapes
import tokens.LocalJelloColors
import tokens.LocalJelloDimens
import tokens.LocalJelloElevations
import tokens.LocalJelloShapes
import tokens.LocalJelloTypography

@JelloApi
object MeldaLioTheme {
    val colors: JelloColorScheme
        @Composable
        get() = LocalJelloColors.current

    val dimens: JelloDimens
        @Composable
        get() = LocalJelloDimens.current

    val typography: MeldaLioTypography
        /**
         * A new MeldaLioTypography wrapper is built around the current typography on every read;
         * it is not remembered.
         */
        @Composable
        get() = MeldaLioTypography(LocalJelloTypography.current)

    val shapes: JelloShapes
        @Composable
        get() = LocalJelloShapes.current

    val elevations: JelloElevations
        @Composable
        get() = LocalJelloElevations.current
}
