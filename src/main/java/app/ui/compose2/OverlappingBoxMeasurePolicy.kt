/*
 * Lays out one visible child while letting an optional second child widen the result. Measurement
 * and both intrinsic width queries use the larger width of the first two children. Height and
 * placement come from the first child alone. Children after the second are ignored, and an empty
 * child list throws IndexOutOfBoundsException. The class holds no state, so the single companion
 * instance serves every caller.
 */
package app.ui.compose2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal class OverlappingBoxMeasurePolicy : MeasurePolicy {
    /**
     * Heights come from child 0 only, matching measure, which sizes the layout's height by the
     * first child.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables[0].maxIntrinsicHeight(width)

    /**
     * Children with max intrinsic widths 80 and 95 report 95, the same width measure would
     * produce.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = if (measurables.size == 1) {
        measurables[0].maxIntrinsicWidth(height)
    } else measurables[0].maxIntrinsicWidth(height)
        .coerceAtLeast(measurables[1].maxIntrinsicWidth(height))

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Both children get the same incoming constraints, so the wider of the two still fits
        // within maxWidth.
        val mainPlaceable = measurables[0].measure(constraints)
        if (measurables.size == 1) {
            return layout(mainPlaceable.width, mainPlaceable.height, emptyMap()) {
                mainPlaceable.placeRelative(0, 0)
            }
        }
        // The second child only widens the layout; it is measured but never placed
        val overlappingPlaceable = measurables[1].measure(constraints)
        // With a first child of 80×20 and a second of 95×24, the layout is 95×20 and the first
        // child sits at its top-left corner.
        return layout(
            width = mainPlaceable.width.coerceAtLeast(overlappingPlaceable.width),
            height = mainPlaceable.height,
            alignmentLines = emptyMap()
        ) {
            mainPlaceable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables[0].minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = if (measurables.size == 1) {
        measurables[0].minIntrinsicWidth(height)
    } else measurables[0].minIntrinsicWidth(height)
        .coerceAtLeast(measurables[1].minIntrinsicWidth(height))

    public companion object {
        public val instance: OverlappingBoxMeasurePolicy = OverlappingBoxMeasurePolicy()
    }
}
