package tokens

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.theme.JelloColorScheme
import app.ui.theme.JelloDimens
import app.ui.theme.JelloElevations

/**
 * The Jello theme tokens; a Jello theme provides all five, and reading one outside it is an error.
 */
val LocalJelloColors = staticCompositionLocalOf<JelloColorScheme> { error("No JelloColorScheme provided") }

val LocalJelloDimens = staticCompositionLocalOf<JelloDimens> { error("No JelloDimens provided") }

val LocalJelloTypography = staticCompositionLocalOf<Typography> { error("No Jello Typography provided") }

val LocalJelloShapes = staticCompositionLocalOf<JelloShapes> { error("No JelloShapes provided") }

val LocalJelloElevations = staticCompositionLocalOf<JelloElevations> { error("No JelloElevations provided") }
