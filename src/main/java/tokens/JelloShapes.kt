package tokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

/**
 * Corner shapes of the Jello theme, matching the border radii of JelloDimens: tiny, small, medium,
 * large, huge (fully round), then the button and input shapes.
 */
@Immutable
data class JelloShapes(
    val tiny: Shape,
    val small: Shape,
    val medium: Shape,
    val large: Shape,
    val huge: Shape,
    val button: Shape,
    val input: Shape,
) {
    /** The DAWN test section's fast scrollbar (written from its callers): fully round, as [huge]. */
    val scrollbar: Shape get() = huge
}
