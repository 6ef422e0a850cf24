/*
 * Computes where the therapy graph draws out-of-bounds indicator points. The public three-argument
 * provide merges two sources. Log entries whose blood glucose exceeds the too-high indicator level
 * become upper points at their own x position. CGM point series are scanned for points above the y
 * axis maximum or below its minimum, and these are turned into indicator positions spaced a fixed
 * pixel distance apart. That distance is derived lazily from the dp triangle size, converted once
 * through the pixel converter and then scaled by the distance factor.
 */
package com.meldalio.logbook.common.graph.outofbounds

import com.meldalio.logbook.common.graph.marker.xPosition
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.hasBloodGlucose
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.therapygraph.helper.getIndicatorPositions
import com.meldalio.ui.components.therapygraph.helper.getXCoordinatesWhichFulfillCriteria

class OutOfBoundsIndicatorProvider(private val pixelConverter: PixelConverter) {

    private val triangleSizePx by lazy { convertTriangleShapeSizeToPx() }
    /**
     * Reading this also forces the triangle conversion; if 10 dp converts to 20 px, the gap is 20
     * × 1.5 = 30 px.
     */
    private val distanceBetweenIndicatorsPx by lazy { computeDistanceBetweenIndicatorsPx() }

    /**
     * Keeps only entries with blood glucose strictly above the limit, so an entry exactly equal to
     * the limit gets no indicator.
     */
    private fun filterForOutOfBoundsGlucoseEntries(
        entries: List<ReadonlyEntry>,
        maxGlucoseConcentration: GlucoseConcentration,
    ): List<ReadonlyEntry> {
        return entries
            .filter {
                it.hasBloodGlucose &&
                    it.bloodGlucose?.value!! > maxGlucoseConcentration
            }
    }

    /**
     * The comparison is strict, so a point exactly on the axis maximum still counts as in range.
     */
    private fun isPointAbove(point: Point): Boolean {
        return point.yCoordinate.compareTo(UPPER_BOUND) > 0
    }

    /**
     * The comparison is strict, so a point exactly on the axis minimum is not flagged.
     */
    private fun isPointTooLow(point: Point): Boolean {
        return point.yCoordinate.compareTo(LOWER_BOUND) < 0
    }

    /**
     * Each entry yields one point at the shared y, and entries with close x values are neither
     * merged nor spaced apart.
     */
    private fun toOutOfBoundsIndicatorPoints(entries: List<ReadonlyEntry>, upperBoundIndicatorY: Coordinate): List<Point> {
        return entries.map { entry ->
            Point(xCoordinate = entry.xPosition, yCoordinate = upperBoundIndicatorY)
        }
    }

    fun provide(entries: List<ReadonlyEntry>, maxGlucoseConcentration: GlucoseConcentration): List<Point> {
        val outOfBoundsEntries = filterForOutOfBoundsGlucoseEntries(entries, maxGlucoseConcentration)
        // The indicator sits at the y of the limit itself, not at the entry's glucose value.
        return toOutOfBoundsIndicatorPoints(outOfBoundsEntries, maxGlucoseConcentration.asY)
    }

    fun provide(
        cgmEntries: List<List<Point>>,
        entries: List<ReadonlyEntry>,
        graphRatios: GraphRatios,
    ): OutOfBoundsIndicatorData {
        // The too-high indicator level serves as the glucose limit for manual entries.
        val upperBoundIndicatorsEntries = provide(entries, TherapyGraph.Y_TOO_HIGH_INDICATOR)
        val outOfBoundsIndicatorsData = provide(cgmEntries, graphRatios)

        // Entry indicators are appended after the CGM ones without being thinned against them,
        // while lower indicators come from CGM data alone.
        return outOfBoundsIndicatorsData.copy(
            upperBoundIndicators = outOfBoundsIndicatorsData.upperBoundIndicators + upperBoundIndicatorsEntries
        )
    }


   private fun provide(cgmEntries: List<List<Point>>, graphRatios: GraphRatios): OutOfBoundsIndicatorData {
        // Converts the pixel gap into x units using the given graph ratios, so the on-screen gap
        // stays the same whatever the ratios are.
        val distanceInXCoordinates = distanceBetweenIndicatorsPx.pixelsToXCoordinate(graphRatios)

        val upperBoundIndicators = getIndicatorPositions(
            getXCoordinatesWhichFulfillCriteria(cgmEntries, ::isPointAbove),
            distanceInXCoordinates,
            TherapyGraph.Y_TOO_HIGH_INDICATOR.asY
        )

        val lowerBoundIndicators = getIndicatorPositions(
            getXCoordinatesWhichFulfillCriteria(cgmEntries, ::isPointTooLow),
            distanceInXCoordinates,
            TherapyGraph.Y_TOO_LOW_INDICATOR.asY
        )

        return OutOfBoundsIndicatorData(upperBoundIndicators, lowerBoundIndicators)
    }

    companion object {
        val TRIANGLE_SHAPE_SIZE_DP = 10.dp

        /**
         * Defines the distance between two indicator symbols, denoted as a factor
         * of the triangle size.
         * A factor of 1 indicates that two triangles are next to each other, and there is no
         * further distance between them.
         *
         * The interpretation of the factor of 1.5 is that there is a distance between triangles,
         * and the size of the gap is half of a triangle.
         *
         * trianglesize = X
         * triangledistance = Y
         *
         * |Y|-|Y|-|Y|X|Y|X|Y|X|Y|-|Y|-|Y|
         */
        private const val TRIANGLE_DISTANCE_FACTOR = 1.5F

        /**
         * Because the bounds come from the y axis range, any CGM point lying past the axis edges
         * counts as out of bounds.
         */
        private val UPPER_BOUND = TherapyGraph.Y_AXIS.max
        private val LOWER_BOUND = TherapyGraph.Y_AXIS.min
    }

    private fun convertTriangleShapeSizeToPx() =
        pixelConverter.convertDpToPixel(TRIANGLE_SHAPE_SIZE_DP)

    private fun computeDistanceBetweenIndicatorsPx(): Float =
        triangleSizePx.value * TRIANGLE_DISTANCE_FACTOR
}
