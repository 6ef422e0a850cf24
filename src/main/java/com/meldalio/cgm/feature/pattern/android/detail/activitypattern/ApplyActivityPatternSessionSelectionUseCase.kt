/*
 * Turns prepared graph material and the session list into display data for the current selection.
 * It picks the curves to show, averages the positive durations of the shown sessions, and turns
 * that average into an x end position capped at the viewport edge. That one Highlight value drives
 * three layers built from the viewport: a filled section starting at zero duration, a line along
 * the bottom of the y axis, and an icon at zero duration. When more than one positive session
 * feeds the average, the section gets a horizontal mask and the line gets a fading gradient. Every
 * other part of the material passes through unchanged.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.entity.min
import com.meldalio.ui.components.graph.api.layer.GradientMask
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineCap
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape
import com.meldalio.ui.components.therapygraph.coordinate.asX
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/**
 * Builds the final [ActivityPatternGraphData] for a given selection of sessions.
 *
 * Only the curves of the checked sessions are shown; if no session is checked, all of them are.
 * Highlight components (area, indicator, marker) are emitted only when at least one of the shown
 * sessions has a positive duration.
 *
 * The session marker is only included when `includeSessionMarker` is `true` (the default).
 */
internal class ApplyActivityPatternSessionSelectionUseCase(
    private val pixelConverter: PixelConverter,
) {

    /**
     * Keeps no state beyond pixelConverter, so each change of check states can rebuild the whole
     * result from the same material.
     */
    internal operator fun invoke(
        material: ActivityPatternGraphMaterial,
        sessions: List<ActivityPatternSession>,
        includeSessionMarker: Boolean = true,
    ): ActivityPatternGraphData {
        // An empty session list stays empty here, which yields no curves and no highlight.
        val selectedSessions = sessions.filter { it.isChecked }.ifEmpty { sessions }
        // Sessions whose id has no entry in sessionCurves are dropped without error, and toSet
        // removes repeated curves that compare equal.
        val visibleCurves = selectedSessions.mapNotNull { session ->
            material.sessionCurves[session.id]
        }.toSet()
        // Zero and negative durations are left out so they cannot pull the average down: durations
        // of 30 min, 0 and 60 min average to 45 min, not 30 min.
        val positiveSessions = selectedSessions.filter { it.duration.isPositive() }
        // A null average means no positive session, so all three highlight layers are null.
        // isAggregated counts only positive sessions: two checked sessions, one of them
        // zero-length, give a non-aggregated highlight.
        val highlight = positiveSessions.averageDurationOrNull()?.let { avgDuration ->
            Highlight(
                endX = avgDuration.asXClampedTo(material.viewPort),
                isAggregated = positiveSessions.size > 1,
            )
        }
        // Only the curve set and the three highlight layers depend on the selection. The marker
        // reads just the viewport, so there the highlight only decides whether the marker exists.
        return ActivityPatternGraphData(
            viewPort = material.viewPort,
            hourLines = material.hourLines,
            limitLines = material.limitLines,
            targetRangeSection = material.targetRangeSection,
            cgmCurves = visibleCurves,
            highlightedArea = highlight?.let { buildHighlightedArea(material.viewPort, it) },
            highlightedAreaIndicator = highlight?.let { buildHighlightedAreaIndicator(material.viewPort, it) },
            highlightedAreaMarker = highlight
                ?.takeIf { includeSessionMarker }
                ?.let { buildHighlightedAreaMarker(material.viewPort) },
            minimumGraphMargins = material.minimumGraphMargins,
        )
    }

    /**
     * average() of an empty list is NaN, which takeUnless turns into null. toLong truncates, so
     * 1000 ms and 1001 ms average to 1000.5 and become 1000 ms. Sub-millisecond parts are dropped
     * before averaging.
     */
    private fun List<ActivityPatternSession>.averageDurationOrNull(): Duration? {
        return map { it.duration.inWholeMilliseconds }.average().takeUnless { it.isNaN() }?.toLong()?.toDuration(DurationUnit.MILLISECONDS)
    }

    /**
     * Caps only the upper end: an average longer than the x axis ends at the axis maximum. Only
     * positive averages reach here.
     */
    private fun Duration.asXClampedTo(viewPort: CoordinateSpace): Coordinate =
        min(this.asX, viewPort.xAxis.max)

    /**
     * Delegates to the therapy graph asX extension on java.time.Duration so both types map to the
     * same x scale.
     */
    private val Duration.asX: Coordinate
        get() = toJavaDuration().asX

    /**
     * One section from the x of a zero duration to the highlight end. The same start x is used by
     * the indicator and the marker, so all three line up on the left.
     */
    private fun buildHighlightedArea(viewPort: CoordinateSpace, highlight: Highlight): SectionLayer {
        return SectionLayer(
            orientation = Orientation.VERTICAL,
            points = listOf(
                SectionCoordinate(
                    start = Duration.ZERO.asX,
                    end = highlight.endX,
                ),
            ),
            style = highlightSectionStyle(viewPort, isAggregated = highlight.isAggregated),
            drawOrder = HIGHLIGHTED_AREA_DRAW_ORDER,
        )
    }

    private fun highlightSectionStyle(viewPort: CoordinateSpace, isAggregated: Boolean): SectionStyle {
        // Converted once per call from 2 dp and used for both corner axes.
        val cornerRadius = pixelConverter.convertDpToPixel(SECTION_ROUNDED_CORNERS_DP)
        // The colour sits at the top of the y axis and turns transparent from the bottom up to
        // fadeEndCoordinate, so the fill fades out towards the bottom.
        return SectionStyle(
            coloring = Coloring.Gradient(
                NO_STEEPNESS,
                orientation = Orientation.VERTICAL,
                steps = listOf(
                    GradientStep(fromCoordinate = viewPort.yAxis.max, toCoordinate = viewPort.yAxis.max, colorRes = R.color.myactivity_70),
                    GradientStep(fromCoordinate = viewPort.yAxis.min, toCoordinate = viewPort.fadeEndCoordinate(), colorRes = android.R.color.transparent),
                ),
            ),
            roundedCornersX = cornerRadius.value,
            roundedCornersY = cornerRadius.value,
            mask = if (isAggregated) {
                // Only aggregated highlights get a mask; a single-session highlight keeps the
                // gradient without one.
                GradientMask(orientation = Orientation.HORIZONTAL)
            } else {
                null
            },
        )
    }

    /**
     * A two-point line along the y minimum from zero duration to endX. Butt caps keep the line
     * from reaching past endX.
     */
    private fun buildHighlightedAreaIndicator(viewPort: CoordinateSpace, highlight: Highlight): LineDataSet {
        val startX = Duration.ZERO.asX
        // A single session gets one solid colour, while an aggregated one fades out towards its
        // end.
        val coloring: Coloring = if (highlight.isAggregated) {
            aggregatedIndicatorColoring(startX, highlight.endX)
        } else {
            Coloring.Color(R.color.myactivitydark)
        }
        return LineDataSet(
            lines = listOf(
                listOf(
                    Point(startX, viewPort.yAxis.min),
                    Point(highlight.endX, viewPort.yAxis.min),
                ),
            ),
            style = LineStyle(
                strokeWidth = INDICATOR_STROKE_WIDTH,
                coloring = coloring,
                lineCap = LineCap.BUTT,
            ),
            drawOrder = HIGHLIGHTED_AREA_INDICATOR_DRAW_ORDER,
        )
    }

    /**
     * Three-stop horizontal gradient for the indicator line of an aggregated selection: dark from
     * the start up to the midpoint, transparent at the end.
     */
    private fun aggregatedIndicatorColoring(startX: Coordinate, endX: Coordinate): Coloring.Gradient {
        // With startX 0 and endX 60, the midpoint is 30: solid dark from 0 to 30, then fading to
        // transparent at 60.
        val midpointX = (startX + endX) / 2.0
        return Coloring.Gradient(
            NO_STEEPNESS,
            orientation = Orientation.HORIZONTAL,
            steps = listOf(
                GradientStep(fromCoordinate = startX, toCoordinate = startX, colorRes = R.color.myactivitydark),
                GradientStep(fromCoordinate = midpointX, toCoordinate = midpointX, colorRes = R.color.myactivitydark),
                GradientStep(fromCoordinate = endX, toCoordinate = endX, colorRes = android.R.color.transparent),
            ),
        )
    }

    /**
     * A single icon point of 20 dp at zero duration, placed at markerYCoordinate.
     */
    private fun buildHighlightedAreaMarker(viewPort: CoordinateSpace): ScatterDataSet {
        return ScatterDataSet(
            points = listOf(Point(xCoordinate = Duration.ZERO.asX, yCoordinate = viewPort.markerYCoordinate())),
            style = ScatterStyle(
                size = MARKER_SIZE,
                shape = Shape.Icon(drawableRes = com.meldalio.cgm.common.drawables.R.drawable.cgm_marker_activity_agp),
            ),
            drawOrder = HIGHLIGHTED_AREA_MARKER_DRAW_ORDER,
        )
    }

    /**
     * The fraction is measured down from the top of the axis: for y from 0 to 400 this gives 400 -
     * 400 × 0.4 = 240.
     */
    private fun CoordinateSpace.fadeEndCoordinate(): Coordinate =
        (yAxis.max.value - (yAxis.max.value - yAxis.min.value) * FADE_END_FRACTION_FROM_TOP).asY

    /**
     * Uses the same top-down measure: for y from 0 to 400 the marker sits at 400 - 400 × 0.2 =
     * 320.
     */
    private fun CoordinateSpace.markerYCoordinate(): Coordinate =
        (yAxis.max.value - (yAxis.max.value - yAxis.min.value) * MARKER_Y_OFFSET_FRACTION_FROM_TOP).asY

    /**
     * The selected session's resolved time range.
     *
     * @param endX The resolved end position in graph x.
     * @param isAggregated Whether this highlight stands for two or more sessions. Aggregated
     *   highlights get a horizontal gradient mask on the filled area in
     *   [ApplyActivityPatternSessionSelectionUseCase.highlightSectionStyle] and a horizontal
     *   3-stop gradient on the indicator line in
     *   [ApplyActivityPatternSessionSelectionUseCase.buildHighlightedAreaIndicator].
     */
    data class Highlight(
        val endX: Coordinate,
        val isAggregated: Boolean,
    )

    companion object {
        const val HIGHLIGHTED_AREA_TAG = "activity-pattern-highlighted-area"
        const val HIGHLIGHTED_AREA_INDICATOR_TAG = "activity-pattern-highlighted-area-indicator"
        const val HIGHLIGHTED_AREA_MARKER_TAG = "activity-pattern-highlighted-area-marker"
        /**
         * The draw orders rise from area to indicator to marker, and all sit above the target
         * range (0) and limit lines (0.3) set in BuildActivityPatternGraphDataUseCase. Changing
         * one can change which layer covers another.
         */
        const val HIGHLIGHTED_AREA_DRAW_ORDER = 1.1f
        const val HIGHLIGHTED_AREA_INDICATOR_DRAW_ORDER = 1.2f
        const val HIGHLIGHTED_AREA_MARKER_DRAW_ORDER = 1.3f
        /**
         * Both fractions are parts of the y range counted down from the axis maximum, so each must
         * stay between 0 and 1 to land inside the viewport.
         */
        private const val FADE_END_FRACTION_FROM_TOP = 0.4
        private const val MARKER_Y_OFFSET_FRACTION_FROM_TOP = 0.2
        private val SECTION_ROUNDED_CORNERS_DP = Dp(2f)
        private val INDICATOR_STROKE_WIDTH = 4.dp
        private const val NO_STEEPNESS = 0f

        private val MARKER_SIZE = 20.dp
    }
}
