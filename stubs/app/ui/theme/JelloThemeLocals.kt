// Stand-in for the Jello design system's theme locals under this name (the maker's design-system library, not served
// anywhere): colorScheme.current gives the feedback container and content colours that MeldaLioTagDefaults reads,
// from the Material3 colour scheme of the enclosing theme (default: surface variant; success: tertiary container;
// warning: secondary container; error: error container).
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object JelloThemeLocals {
    object colorScheme {
        val current: JelloFeedbackColors
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.colorScheme.let {
                JelloFeedbackColors(
                    defaultContainer = it.surfaceVariant,
                    defaultContent = it.onSurfaceVariant,
                    successContainer = it.tertiaryContainer,
                    warningContainer = it.secondaryContainer,
                    warningContent = it.onSecondaryContainer,
                    errorContainer = it.errorContainer,
                    statusContent = it.onErrorContainer,
                )
            }
    }
}

data class JelloFeedbackColors(
    val defaultContainer: Color,
    val defaultContent: Color,
    val successContainer: Color,
    val warningContainer: Color,
    val warningContent: Color,
    val errorContainer: Color,
    val statusContent: Color,
)
