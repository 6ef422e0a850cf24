/*
 * Turns CGM measurements into a line data set whose points are split into separate curves wherever
 * the line should not be drawn through. toPoints sorts the readings by time and compares each one
 * with the one before it. It uses shouldBreakCurve to decide whether to open a new sub-list of
 * points, and toPoint to turn each reading into a point, if it yields one. A curve breaks when a
 * reading switches between Invalid and not Invalid, when two readings are at least seven minutes
 * apart, or when a reading enters or leaves an infinity value.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.DrawingMode
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration
import kotlin.math.abs

class ConvertCgmMeasurementsToDataSetUseCase {

    /**
     * Uses the normalized measurements; every curve shares one style with a 4 dp stroke, smoothing
     * factor 0.5 and draw order 1.0.
     */
    internal operator fun invoke(rawCgmData: RawCgmData, coloring: Coloring): LineDataSet =
        LineDataSet(
            lines = rawCgmData.normalizedCgmMeasurements.toPoints(),
            style = LineStyle(
                strokeWidth = 4.dp,
                coloring = coloring,
                drawingMode = DrawingMode.Curve(CGM_CURVE_SMOOTH_FACTOR)
            ),
            drawOrder = CGM_CURVE_DRAW_ORDER
        )

    private fun List<CgmMeasurement>.toPoints(): List<List<Point>> {
        val sortedEntries = this.sortedBy { it.time }
        // Starts with one empty sub-list so index 0 always exists; empty input returns a single
        // empty list.
        val pointSubLists = mutableListOf(mutableListOf<Point>())
        var currentCurveIndex = 0
        sortedEntries.forEachIndexed { index, currentCgmEntry ->
            // Compare with the previous entry in time order to decide whether the curve is interrupted
            if (index > 0) {
                val shouldStartANewCurve = shouldBreakCurve(currentCgmEntry, sortedEntries[index - 1])
                if (shouldStartANewCurve) {
                    // A new sub-list opens only if the current one has points, so a run of
                    // point-less readings leaves no empty curves. Example: valid, Invalid,
                    // Invalid, valid gives [[p0], [p3]], because p3 lands in the list opened at
                    // index 1.
                    val hasOldListEntries = pointSubLists[currentCurveIndex].isNotEmpty()
                    if (hasOldListEntries) {
                        currentCurveIndex++
                        pointSubLists.add(mutableListOf())
                    }
                }
            }
            // A reading without a point is skipped here but is still the previous entry in the
            // next comparison.
            currentCgmEntry.toPoint()?.let {
                pointSubLists[currentCurveIndex].add(it)
            }
        }
        return pointSubLists
    }

    private fun CgmMeasurement.toPoint(): Point? {
        return when (val glucoseConcentration = this.glucoseConcentration) {
            SafeMeasurement.PositiveInfinity -> Point(this.time.asX, HIGH_VALUE_Y)
            SafeMeasurement.NegativeInfinity -> Point(this.time.asX, LOW_VALUE_Y)
            is SafeMeasurement.Valid -> Point(this.time.asX, glucoseConcentration.asY)
            else -> null
        }
    }

    private fun shouldBreakCurve(
        currentCgmEntry: CgmMeasurement,
        previousCgmEntry: CgmMeasurement
    ): Boolean {
        val previousX = previousCgmEntry.time.asX
        val currentX = currentCgmEntry.time.asX

        return isEntryValidityChanging(previousCgmEntry, currentCgmEntry) ||
                areEntriesTooFarAway(previousX, currentX) ||
                areEntriesBecomingTooLowOrTooHigh(
                    previousCgmEntry,
                    currentCgmEntry
                )
    }

    /**
     * True when exactly one of the two readings is Invalid.
     */
    private fun isEntryValidityChanging(
        previousEntry: CgmMeasurement,
        currentEntry: CgmMeasurement
    ) =
        previousEntry.glucoseConcentration is SafeMeasurement.Invalid &&
                currentEntry.glucoseConcentration !is SafeMeasurement.Invalid ||
                previousEntry.glucoseConcentration !is SafeMeasurement.Invalid &&
                currentEntry.glucoseConcentration is SafeMeasurement.Invalid

    /**
     * The test is inclusive: readings exactly 7 minutes apart split the curve, while readings 5
     * minutes apart stay joined.
     */
    private fun areEntriesTooFarAway(
        previousX: Coordinate,
        currentX: Coordinate
    ) = abs(previousX.value - currentX.value) >= CGM_CURVE_BREAK_LIMIT_X.value

    private fun areEntriesBecomingTooLowOrTooHigh(
        previousEntry: CgmMeasurement,
        currentEntry: CgmMeasurement
    ): Boolean {
        val previousValue = previousEntry.glucoseConcentration
        val currentValue = currentEntry.glucoseConcentration

        // True when exactly one side is an infinity; going straight from PositiveInfinity to
        // NegativeInfinity does not break the curve by this rule.
        return (previousValue is SafeMeasurement.PositiveInfinity || previousValue is SafeMeasurement.NegativeInfinity) &&
                currentValue !is SafeMeasurement.PositiveInfinity &&
                currentValue !is SafeMeasurement.NegativeInfinity ||
                previousValue !is SafeMeasurement.PositiveInfinity &&
                previousValue !is SafeMeasurement.NegativeInfinity &&
                (currentValue is SafeMeasurement.PositiveInfinity || currentValue is SafeMeasurement.NegativeInfinity)
    }

    companion object {

        const val CGM_CURVE_SMOOTH_FACTOR = 0.5f
        const val CGM_CURVE_DRAW_ORDER = 1.0f

        const val CGM_CURVE_DATA_SET_TAG = "cgm_curve_tag"

        private val CGM_CURVE_BREAK_LIMIT = Duration.ofMinutes(7)
        private val CGM_CURVE_BREAK_LIMIT_X = CGM_CURVE_BREAK_LIMIT.asX

        /**
         * Fixed y values that stand in for PositiveInfinity and NegativeInfinity readings, so they
         * still get drawn.
         */
        val HIGH_VALUE_Y = 700.asY
        val LOW_VALUE_Y = (-50).asY
    }
}
