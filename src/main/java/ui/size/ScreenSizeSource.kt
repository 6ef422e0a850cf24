/*
 * Reports the display as a square whose side is the screen's longer side, read from the context's
 * display metrics.
 */
package ui.size

import android.content.Context
import kotlin.math.max

class ScreenSizeSource(val context: Context) : SizeProvider {

    override suspend fun loadSize(): Size2 {
        val metrics = context.resources.displayMetrics

        // For example, 1080×2400 px gives 2400 for both sides, so the result is the same in either
        // orientation.
        val width = max(metrics.widthPixels, metrics.heightPixels)
        // The same dimension is used for both sides
        val dimension = PixelDimension(width)

        return Size2(dimension, dimension)
    }

    /**
     * Two sources are equal when they wrap equal contexts, which matches `hashCode`, so a source
     * can serve as a key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeSource) return false

        if (context == other.context) return true

        return false
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
