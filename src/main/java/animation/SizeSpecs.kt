/*
 * Picks a number from the CornerSize in the current composition and passes it, as a Float, with
 * the size to t_2.b.
 */
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import ui.draw.t_2
import app.theme.CornerSize

public object SizeSpecs {

    public val defaultDensity = staticCompositionLocalOf { CornerSize() }

    @Composable
    public fun resolveSize(size: Long, value: (CornerSize) -> Number): Long {
        val density = defaultDensity.current.let(value)
        return t_2.b(density.toDouble().toFloat(), size)
    }
}
