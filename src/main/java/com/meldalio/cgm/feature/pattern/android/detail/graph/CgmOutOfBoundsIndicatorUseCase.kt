/*
 * Builds triangle markers for CGM readings that leave the visible range. Readings above the
 * graph's y-axis maximum are marked at the top edge, and readings below the therapy graph's y-axis
 * minimum are marked at the bottom edge. invoke checks a one-entry cache and otherwise calls
 * generateOutOfBoundsIndicators. That method finds qualifying x positions, thins them by a spacing
 * derived from the triangle size, colors them from the line's coloring, and turns each color group
 * into a ScatterDataSet. The cache lives in the instance, so results are reused only when the same
 * instance is called again.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.drawables.R
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.therapygraph.helper.getIndicatorPositions
import com.meldalio.ui.components.therapygraph.helper.getXCoordinatesWhichFulfillCriteria

class CgmOutOfBoundsIndicatorUseCase(private val pixelConverter: PixelConverter) {

    /**
     * Resolved on first use and then reused; if 10dp converts to 30px, the spacing below becomes
     * 30 × 1.5 = 45px.
     */
    private val triangleSizePx by lazy { pixelConverter.convertDpToPixel(TRIANGLE_SHAPE_SIZE_DP) }
    private val distanceBetweenIndicatorsPx by lazy { triangleSizePx.value * TRIANGLE_DISTANCE_FACTOR }
    /**
     * One group of markers sharing a tint and an edge; each group becomes exactly one
     * ScatterDataSet.
     */
    data class OutOfBoundsColoring(val indicators: List<Point>, val color: Int, val graphBoundary: GraphBoundary)

    // simple cache to avoid recalculations for same datasets
    private val cachedIndicators = HashMap<Pair<List<List<Point>>, GraphRatios>, Collection<ScatterDataSet>>()
    /**
     * The axis maximum and coloring the cached entry was built for; they are not in the map key,
     * so a change to either empties the map before lookup.
     */
    private var cachedYAxisMaxAndColoring: Pair<Coordinate, Coloring>? = null

    operator fun invoke(cgmLineData: LineDataSet, graphYAxisMax: Coordinate, graphRatios: GraphRatios): Collection<ScatterDataSet> {
        val cacheKey = (cgmLineData.lines to graphRatios)
        val yAxisMaxAndColoring = graphYAxisMax to cgmLineData.style.coloring
        // Clearing on any miss keeps the map at a single entry, and the pair is stored first so
        // the next call compares against the inputs just used.
        if (yAxisMaxAndColoring != cachedYAxisMaxAndColoring || !cachedIndicators.containsKey(cacheKey)) {
            cachedIndicators.clear()
            cachedYAxisMaxAndColoring = yAxisMaxAndColoring
        }
        /**
         * Results are reused whenever the lines, ratios, axis maximum and coloring are equal by
         * content. Only the most recent entry is kept.
         */
        return cachedIndicators.getOrPut(cacheKey) { generateOutOfBoundsIndicators(cgmLineData, graphYAxisMax, graphRatios) }
    }

    private fun generateOutOfBoundsIndicators(cgmLineData: LineDataSet, graphYAxisMax: Coordinate, graphRatios: GraphRatios): Collection<ScatterDataSet> {
        // Converts the pixel spacing into x-axis units with the current ratios, so the gap between
        // triangles is set in screen pixels rather than data units.
        val minimumXDistancePixels = distanceBetweenIndicatorsPx.pixelsToXCoordinate(graphRatios)

        // Top markers are placed at the axis maximum itself and bottom markers at the too-low
        // indicator height, both using the same minimum spacing.
        val xValuesIndicatorAbove = getIndicatorPositions(getXCoordinatesWhichFulfillCriteria(cgmLineData.lines) { isPointAbove(it, graphYAxisMax) }, minimumXDistancePixels, graphYAxisMax)
        val xValuesIndicatorBelow = getIndicatorPositions(getXCoordinatesWhichFulfillCriteria(cgmLineData.lines, ::isPointTooLow), minimumXDistancePixels, TherapyGraph.Y_TOO_LOW_INDICATOR.asY)

        // A single color yields two data sets, bottom first; a gradient can yield more, depending
        // on its orientation.
        return when (val lineDataSetColors = cgmLineData.style.coloring) {
            is Coloring.Color -> listOf(
                OutOfBoundsColoring(xValuesIndicatorBelow, lineDataSetColors.colorRes, GraphBoundary.BOTTOM),
                OutOfBoundsColoring(xValuesIndicatorAbove, lineDataSetColors.colorRes, GraphBoundary.TOP)
            )
            is Coloring.Gradient -> lineDataSetColors.toOutOfBoundsColors(graphYAxisMax, xValuesIndicatorAbove, xValuesIndicatorBelow)
        }.map { it.toScatterDataSet() }
    }

    /**
     * The comparisons are strict, so a reading exactly on the maximum or the minimum gets no
     * marker.
     */
    private fun isPointAbove(it: Point, graphYAxisMax: Coordinate) = it.yCoordinate > graphYAxisMax
    private fun isPointTooLow(it: Point) = it.yCoordinate < TherapyGraph.Y_AXIS.min

    private fun Coloring.Gradient.toOutOfBoundsColors(
        graphYAxisMax: Coordinate,
        xValuesIndicatorAbove: List<Point>,
        xValuesIndicatorBelow: List<Point>
    ) = when (orientation) {
        Orientation.VERTICAL -> {
            // A vertical gradient colors by height, so each edge takes the step whose inclusive
            // range holds that edge's y; first throws NoSuchElementException if no step covers it.
            val belowIndicatorColorStep = steps.first {
                TherapyGraph.Y_TOO_LOW_INDICATOR.asY >= it.fromCoordinate && TherapyGraph.Y_TOO_LOW_INDICATOR.asY <= it.toCoordinate
            }
            val aboveIndicatorColorStep = steps.first {
                graphYAxisMax >= it.fromCoordinate && graphYAxisMax <= it.toCoordinate
            }
            listOf(
                OutOfBoundsColoring(xValuesIndicatorAbove, aboveIndicatorColorStep.colorRes, GraphBoundary.TOP),
                OutOfBoundsColoring(xValuesIndicatorBelow, belowIndicatorColorStep.colorRes, GraphBoundary.BOTTOM)
            )
        }
        Orientation.HORIZONTAL -> {
            // A horizontal gradient colors by x, so markers are split by the step containing their
            // x; a point on a shared bound goes to the earlier step in the list.
            fun List<Point>.groupPointsByStep(): Map<GradientStep, List<Point>> {
                return groupBy { point ->
                    steps.first {
                        point.xCoordinate >= it.fromCoordinate && point.xCoordinate <= it.toCoordinate
                    }
                }
            }
            val topIndicators = xValuesIndicatorAbove.groupPointsByStep().map { (step, xValues) ->
                OutOfBoundsColoring(xValues, step.colorRes, GraphBoundary.TOP)
            }
            val bottomIndicators = xValuesIndicatorBelow.groupPointsByStep().map { (step, xValues) ->
                OutOfBoundsColoring(xValues, step.colorRes, GraphBoundary.BOTTOM)
            }
            // One data set per step that actually has markers, with top groups before bottom
            // groups.
            topIndicators + bottomIndicators
        }
    }

    /**
     * TOP picks the upper-bound icon and any other boundary the lower-bound one; only this set's
     * own edge is passed as allowed for outside rendering.
     */
    private fun OutOfBoundsColoring.toScatterDataSet() = ScatterDataSet(
        points = indicators,
        style = if (graphBoundary == GraphBoundary.TOP) getUpperBoundsStyle(color) else getLowerBoundsStyle(color),
        drawOrder = TRIANGLE_DRAW_ORDER,
        allowOutsideRenderingForBoundaries = setOf(graphBoundary)
    )

    companion object {
        // Sets both the icon size in the two styles and the marker spacing.
        internal val TRIANGLE_SHAPE_SIZE_DP = 10.dp
        private const val TRIANGLE_DISTANCE_FACTOR = 1.5f
        private const val TRIANGLE_DRAW_ORDER = 5f
        const val OUT_OF_BOUNDS_INDICATORS_TAG = "cgm_out_of_bounds_indicators_tag"

        private fun getLowerBoundsStyle(tintColor: Int?) = ScatterStyle(
            TRIANGLE_SHAPE_SIZE_DP,
            Shape.Icon(R.drawable.cgm_ic_indicator_lower_bound, tintColor)
        )

        private fun getUpperBoundsStyle(tintColor: Int?) = ScatterStyle(
            TRIANGLE_SHAPE_SIZE_DP,
            Shape.Icon(R.drawable.cgm_ic_indicator_upper_bound, tintColor)
        )
    }
}
