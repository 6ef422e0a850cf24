// Stand-in for the Jello design system's ProvideTheme (the maker's design-system library, not served anywhere).
// Provides the Jello tokens that MeldaLioTheme's getters read, and a Material3 theme built from the same colours
// and type scale, so that Material3 components and text inside take the Jello look.
package jello

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.luminance
import app.compose2.defaultTextStyle
import app.theme2.JelloThemeSpec
import app.ui.theme.JelloDimens
import app.ui.theme.JelloElevations
import tokens.JelloShapes
import tokens.LocalJelloColors
import tokens.LocalJelloDimens
import tokens.LocalJelloElevations
import tokens.LocalJelloShapes
import tokens.LocalJelloTypography

@Composable
fun ProvideTheme(
    colorScheme: JelloThemeSpec,
    shapes: JelloShapes,
    dimens: JelloDimens,
    typography: Typography,
    elevations: JelloElevations,
    content: @Composable () -> Unit,
) {
    val colors = colorScheme.toJelloColorScheme()
    val isDark = colors.background.luminance() < 0.5f
    val base = if (isDark) darkColorScheme() else lightColorScheme()
    MaterialTheme(
        colorScheme = base.copy(
            primary = colors.primary,
            secondary = colors.accent,
            secondaryContainer = colors.accentSubtle,
            background = colors.background,
            onBackground = colors.contentPrimary,
            surface = colors.surface,
            onSurface = colors.contentPrimary,
        ),
        typography = typography,
    ) {
        CompositionLocalProvider(
            LocalJelloColors provides colors,
            LocalJelloShapes provides shapes,
            LocalJelloDimens provides dimens,
            LocalJelloTypography provides typography,
            LocalJelloElevations provides elevations,
            LocalContentColor provides colors.contentPrimary,
            defaultTextStyle provides typography.bodyMedium,
        ) {
            content()
        }
    }
}
