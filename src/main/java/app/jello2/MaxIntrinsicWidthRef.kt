/*
 * Exposes IntrinsicMeasurable.maxIntrinsicWidth for a given height as a function object, shared
 * through one companion instance.
 */
package app.jello2

import androidx.compose.ui.layout.IntrinsicMeasurable

class MaxIntrinsicWidthRef private constructor() : (IntrinsicMeasurable, Int) -> Int {

    override fun invoke(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    companion object {
        val instance = MaxIntrinsicWidthRef()
    }
}
