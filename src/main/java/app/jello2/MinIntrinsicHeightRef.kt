/*
 * Exposes IntrinsicMeasurable.minIntrinsicHeight for a given width as a function object, shared
 * through one companion instance.
 */
package app.jello2

import androidx.compose.ui.layout.IntrinsicMeasurable

class MinIntrinsicHeightRef private constructor() : (IntrinsicMeasurable, Int) -> Int {

    override fun invoke(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }

    companion object {
        val instance = MinIntrinsicHeightRef()
    }
}
