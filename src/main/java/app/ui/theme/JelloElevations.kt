package app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Four shadow elevations, ordered tiny to large.
 */
@Immutable
data class JelloElevations(
    val boxShadowTiny: Dp,
    val boxShadowSmall: Dp,
    val boxShadowMedium: Dp,
    val boxShadowLarge: Dp,
)
