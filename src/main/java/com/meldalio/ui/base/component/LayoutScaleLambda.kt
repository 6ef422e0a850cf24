/*
 * Uses one captured Float either as the value handed to the list-section spacing composable (inner
 * 0) or as a scale factor for a measured child; every other inner takes the scaling path.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable
import u2.x0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.Measurable

class LayoutScaleLambda(
    val input1: Float,
    val inner: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (inner) {
        0 -> MeldaLioListItemSectionKt.sectionSpacingContent(
            input1,
            p1 as LazyItemScope,
            p2 as Composer,
            p3 as Int,
        )

        else -> {
            val scope = p1 as x0_2
            val measurable = p2 as Measurable
            val constraints = p3 as u3.a_2
            val placeable: Placeable = measurable.O(constraints.a)
            val width = placeable.a.toFloat()
            val scale = input1
            // Both sides are multiplied by input1 before cv.b_2.f0 converts them: scale 0.5 on a
            // 200 by 80 child passes 100f and 40f.
            val scaledWidth = cv.b_2.f0(width * scale)
            val scaledHeight = cv.b_2.f0(placeable.b * scale)
            scope.Q(scaledWidth, scaledHeight, ku.y_2.a, a1.x_2(placeable, 9))
        }
    }
}
