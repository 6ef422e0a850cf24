/*
 * Supplies the app theme to a composable tree: JelloTheme publishes the Jello color, shape,
 * dimension, typography and settings locals, derives text selection colors, the default text style
 * and the content color from them, then wraps the content in ProvideJelloRipple so pressable
 * elements share one ripple setup.
 */
package app.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Typography
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Ripple opacities per interaction state: pressed and focused draw twice as strongly as hovered
 * and dragged.
 */
val DefaultRippleAlpha: RippleAlpha = RippleAlpha(
    draggedAlpha = 0.1f,
    focusedAlpha = 0.2f,
    hoveredAlpha = 0.1f,
    pressedAlpha = 0.2f
)

@Composable
fun JelloTheme(
    colors: JelloColorScheme = LocalJelloColors.current,
    shapes: JelloShapes = LocalJelloShapes.current,
    dimens: JelloDimens = LocalJelloDimens.current,
    typography: Typography = LocalJelloTypography.current,
    settings: JelloThemeSettings = LocalJelloThemeSettings.current,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalJelloColors provides colors,
        LocalJelloShapes provides shapes,
        LocalJelloDimens provides dimens,
        LocalJelloTypography provides typography,
        LocalJelloThemeSettings provides settings,
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = colors.accent,
            backgroundColor = colors.accentSubtle
        ),
        LocalTextStyle provides typography.bodyMedium,
        LocalContentColor provides colors.contentPrimary,
    ) {
        // The ripple uses the primary content color, the same color provided as LocalContentColor
        // above.
        ProvideJelloRipple(color = colors.contentPrimary, content = content)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProvideJelloRipple(
    color: Color,
    rippleAlpha: RippleAlpha = DefaultRippleAlpha,
    content: @Composable () -> Unit,
) {
    // Both the Material 3 ripple configuration and LocalIndication are set, so components reading
    // either one get the same ripple color; the alpha values go only through RippleConfiguration.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = color, rippleAlpha = rippleAlpha),
        LocalIndication provides ripple(color = { color }),
        content = content,
    )
}
