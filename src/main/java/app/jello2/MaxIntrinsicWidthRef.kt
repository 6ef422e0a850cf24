package app.jello2

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * A single shared instance that returns the max intrinsic width for a given height.
 */
class MaxIntrinsicWidthRef private constructor() : (IntrinsicMeasurable, Int) -> Int {

    override fun invoke(p0: IntrinsicMeasurable, p1: Int): Int {
        return p0.maxIntrinsicWidth(p1)
    }

    companion object {
        val instance = MaxIntrinsicWidthRef()
    }
}
