package app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The Jello theme colours that MeldaLio components read through MeldaLioTheme.colors.
 */
@Immutable
data class JelloColorScheme(
    val background: Color,
    val surface: Color,
    val primary: Color,
    val accent: Color,
    val accentSubtle: Color,
    val contentPrimary: Color,
    val iconTint: Color,
    val shadow: Color,
)
