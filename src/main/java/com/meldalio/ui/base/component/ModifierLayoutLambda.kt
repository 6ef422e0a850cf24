/*
 * Acts as a two-mode three-argument lambda around one fraction. A selector of 0 forwards the
 * fraction and a LazyItemScope to n. Any other selector measures the child and scales its reported
 * size by the fraction.
 */
package com.meldalio.ui.base.component

import a1.LayoutBlockLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import androidx.compose.foundation.lazy.LazyItemScope

class ModifierLayoutLambda(
    val fraction: Float, val i: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return if (i == 0) {
            n(fraction, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        } else {
            // Scales the measured size of the content by the fraction
            val measureScope = p1 as MeasureScope
            val placeable = (p2 as Measurable).measure(p3 as Constraints)
            val width = placeable.width.toFloat()
            // Each side is multiplied and rounded to the nearest pixel: a child of 200 by 5 with
            // fraction 0.3 becomes 60 by 2, since 1.5 rounds up.
            measureScope.layout(
                (width * fraction).roundToInt(),
                (placeable.height * fraction).roundToInt(),
                emptyMap(),
                LayoutBlockLambda(placeable, 9),
            )
        }
    }
}
