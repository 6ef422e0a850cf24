package app.jello2

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * A single shared instance that returns the min intrinsic height for a given width.
 */
class MinIntrinsicHeightRef private constructor() : (IntrinsicMeasurable, Int) -> Int {

    override fun invoke(p0: IntrinsicMeasurable, p1: Int): Int {
        return p0.minIntrinsicHeight(p1)
    }

    companion object {
        val instance = MinIntrinsicHeightRef()
    }
}
