/*
 * Builds the CGM line for a pattern's detail graph: one LineDataSet drawn as a smoothed curve, 4dp
 * wide, in the pattern's highlight colour. The measurements are sorted by time and split into
 * separate point lists wherever two neighbours are seven or more minutes apart, switch between
 * Invalid and not Invalid, or enter or leave the infinite high/low state. Each inner list is drawn
 * as its own segment, so the line is not joined across those breaks. Infinite readings sit at
 * fixed high/low Y positions, and any other reading that is not Valid adds no point.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.resources.tools.getDp
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.style.DrawingMode
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration
import kotlin.math.abs

class CgmCurveDataPointsUseCase {
    operator fun invoke(
        pattern: Pattern,
        measurements: List<CgmMeasurement>
    ): LineDataSet {
        return LineDataSet(
            points = measurements.toPoints(),
            style = LineStyle(
                width = 4.getDp(),
                color = pattern.highlightColoring,
                mode = DrawingMode.Curve(CGM_CURVE_SMOOTH_FACTOR),
            ),
            zIndex = 1f
        )
    }

    // Splits the time-sorted measurements into separate curve segments wherever the curve has to break.
    private fun List<CgmMeasurement>.toPoints(): List<List<Point>> {
        // Starts with one empty segment so the first point has a list to go into; with no drawable
        // readings the result is a single empty list.
        val lineBundles = mutableListOf<MutableList<Point>>(mutableListOf())
        var lineBundlesIndex = 0
        // Break checks compare each entry with the one before it, so the entries must be in time
        // order for those neighbours to be real neighbours.
        val sortedEntries = this.sortedBy { it.time }

        sortedEntries.forEachIndexed { index, cgmEntry ->
            if ((index > 0) && shouldBreakCurve(cgmEntry, sortedEntries[index - 1]) && lineBundles[lineBundlesIndex].isNotEmpty()) {
                // A segment is only opened when the current one has points. Example: valid,
                // invalid, valid opens one new segment at the invalid entry, which adds no point,
                // and the next valid entry joins that segment without leaving an empty list
                // between them.
                lineBundlesIndex += 1
                lineBundles.add(mutableListOf())
            }

            // Entries that give no point still count as neighbours in the break checks above.
            cgmEntry.toPoint()?.let { lineBundles[lineBundlesIndex].add(it) }
        }

        return lineBundles
    }

    /**
     * Breaks when any one of the three conditions holds.
     */
    private fun shouldBreakCurve(currentCgmEntry: CgmMeasurement, previousCgmEntry: CgmMeasurement): Boolean {
        val previousX = previousCgmEntry.time.asX
        val currentX = currentCgmEntry.time.asX

        return isEntryValidityChanging(previousCgmEntry, currentCgmEntry) ||
                areEntriesTooFarAway(previousX, currentX) ||
                areEntriesBecomingTooLowOrTooHigh(previousCgmEntry, currentCgmEntry)
    }

    private fun areEntriesTooFarAway(
        previousXCoordinate: Double,
        currentXCoordinate: Double
    ): Boolean {
        // Uses >=, so readings 5 minutes apart stay joined and readings exactly 7 minutes apart
        // are split; abs makes the order of the arguments irrelevant.
        return abs(previousXCoordinate - currentXCoordinate) >= CGM_CURVE_BREAK_LIMIT_X
    }

    private fun isEntryValidityChanging(
        previousCgmEntry: CgmMeasurement,
        currentCgmEntry: CgmMeasurement
    ): Boolean {
        // True exactly when one of the two readings is Invalid and the other is not.
        return (previousCgmEntry.glucoseConcentration is SafeMeasurement.Invalid &&
                currentCgmEntry.glucoseConcentration !is SafeMeasurement.Invalid) ||
                (previousCgmEntry.glucoseConcentration !is SafeMeasurement.Invalid &&
                        currentCgmEntry.glucoseConcentration is SafeMeasurement.Invalid)
    }

    private fun CgmMeasurement.toPoint(): Point? {
        return when {
            glucoseConcentration == SafeMeasurement.PositiveInfinity -> Point(time.asX, HIGH_VALUE_Y)
            glucoseConcentration == SafeMeasurement.NegativeInfinity -> Point(time.asX, LOW_VALUE_Y)
            // Only Valid readings carry a concentration to convert; Invalid and any other state
            // fall through to null and are skipped.
            glucoseConcentration is SafeMeasurement.Valid -> Point(time.asX, (glucoseConcentration as SafeMeasurement.Valid<SafeGlucoseConcentration>).getAsY())
            else -> null
        }
    }

    private fun areEntriesBecomingTooLowOrTooHigh(
        previousCgmEntry: CgmMeasurement,
        currentCgmEntry: CgmMeasurement
    ): Boolean {
        val previousGlucose = previousCgmEntry.glucoseConcentration
        val currentGlucose = currentCgmEntry.glucoseConcentration

        val isPreviousValueTooHigh =
            previousGlucose is SafeMeasurement.PositiveInfinity
        val isPreviousValueTooLow =
            previousGlucose is SafeMeasurement.NegativeInfinity
        val isCurrentValueHighOrLow =
            currentGlucose is SafeMeasurement.PositiveInfinity || currentGlucose is SafeMeasurement.NegativeInfinity

        // && binds tighter than ||, so this is true when exactly one of the two readings is
        // infinite. Going straight from PositiveInfinity to NegativeInfinity gives false and keeps
        // the segment joined.
        val shouldBreakCurve =
            (isPreviousValueTooHigh || isPreviousValueTooLow) && !isCurrentValueHighOrLow ||
                    !isPreviousValueTooHigh && !isPreviousValueTooLow && isCurrentValueHighOrLow

        return shouldBreakCurve
    }

    companion object {
        const val CGM_CURVE_DATA_SET_TAG = "cgm_curve_tag"
        const val CGM_CURVE_SMOOTH_FACTOR = 0.5f
        private val CGM_CURVE_BREAK_LIMIT = Duration.ofMinutes(7)
        /**
         * The seven-minute limit is converted once into X-axis units so it can be compared
         * directly with differences of time.asX.
         */
        private val CGM_CURVE_BREAK_LIMIT_X = CGM_CURVE_BREAK_LIMIT.asX
        /**
         * Fixed Y positions for PositiveInfinity and NegativeInfinity readings, made with the same
         * getAsY conversion as other Y values.
         */
        val HIGH_VALUE_Y = 700.getAsY()
        val LOW_VALUE_Y = (-50).getAsY()
    }
}
