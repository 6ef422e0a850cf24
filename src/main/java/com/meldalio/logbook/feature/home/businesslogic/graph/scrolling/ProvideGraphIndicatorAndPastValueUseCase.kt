/*
 * Turns a scroll position on the glucose graph into an indicator marker and the past reading shown
 * for that position. The use case finds the CGM point closest to the scroll center. It maps that
 * point's y value to a glucose concentration and zone, and asks the style provider for line and
 * dot styles by zone. Readings at or below the low threshold, or above the axis maximum, are
 * pinned to fixed indicator heights. When no point is found, an unknown-value line is drawn
 * instead.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.linedata.LOW_VALUE_Y
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphIndicator
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.therapygraph.coordinate.toBloodGlucose
import com.meldalio.ui.components.therapygraph.coordinate.toInstant
import java.time.Instant

class ProvideGraphIndicatorAndPastValueUseCase(
    private val indicatorStyleProvider: IndicatorStyleProvider,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
) {
    operator fun invoke(
        scrollCenterX: Coordinate,
        cgmCurve: List<List<Point>>,
    ): GraphIndicatorAndPastValue {
        // A null result means no reading exists for this position and is handled by the else
        // branch.
        val closestPoint = cgmCurve.getClosestPointTo(scrollCenterX)

        return if (closestPoint != null) {
            val bloodGlucose = closestPoint.yCoordinate.toBloodGlucose
            val zone = glucoseConcentrationZoneDetector.getGlucoseZone(bloodGlucose)
            // The past value always carries the real reading and its time, even when the marker
            // below is moved to a fixed height.
            val pastValue = PastValue.Valid(
                glucoseConcentration = bloodGlucose,
                glucoseZoneAtPosition = zone,
                time = closestPoint.xCoordinate.toInstant,
            )
            // These are declared without values so that each when branch must assign all three;
            // the compiler rejects a branch that misses one.
            val indicatorLineStyle: LineStyle?
            val indicatorDotStyle: ScatterStyle?
            val indicatorPoint: Point
            when {
                // The low check runs first, so a reading at the threshold keeps its zone line but
                // loses its dot, and its marker moves to the too-low height.
                closestPoint.yCoordinate <= LOW_VALUE_Y -> {
                    indicatorLineStyle = indicatorStyleProvider.getIndicatorLineStyle(zone)
                    indicatorDotStyle = null
                    indicatorPoint = closestPoint.copy(
                        yCoordinate = TherapyGraph.Y_TOO_LOW_INDICATOR.asY,
                    )
                }

                // A reading above the visible axis gets neither line nor dot, only a marker at the
                // too-high height.
                closestPoint.yCoordinate > TherapyGraph.Y_AXIS.max -> {
                    indicatorLineStyle = null
                    indicatorDotStyle = null
                    indicatorPoint = closestPoint.copy(
                        yCoordinate = TherapyGraph.Y_TOO_HIGH_INDICATOR.asY,
                    )
                }

                else -> {
                    indicatorLineStyle = indicatorStyleProvider.getIndicatorLineStyle(zone)
                    indicatorDotStyle = indicatorStyleProvider.getIndicatorDotStyle(zone)
                    indicatorPoint = closestPoint
                }
            }

            GraphIndicatorAndPastValue(
                graphIndicator = GraphIndicator(
                    point = indicatorPoint,
                    lineStyle = indicatorLineStyle,
                    scatterStyle = indicatorDotStyle,
                ),
                pastValue = pastValue,
            )
        } else {
            // The marker sits at the bottom of the axis at the scroll x, and the time comes from
            // that same x.
            GraphIndicatorAndPastValue(
                graphIndicator = GraphIndicator(
                    point = Point(scrollCenterX, TherapyGraph.Y_AXIS.min),
                    lineStyle = indicatorStyleProvider.getUnknownValueLineStyle(),
                ),
                pastValue = PastValue.NoValue(scrollCenterX.toInstant),
            )
        }
    }

    data class GraphIndicatorAndPastValue(
        val graphIndicator: GraphIndicator?,
        val pastValue: PastValue,
    )

    /**
     * Only Valid and NoValue are produced by invoke.
     */
    sealed interface PastValue {
        data object Invisible : PastValue
        data class Valid(
            val glucoseConcentration: GlucoseConcentration,
            val glucoseZoneAtPosition: GlucoseConcentrationZone,
            val time: Instant,
        ) : PastValue
        data class NoValue(
            val time: Instant,
        ) : PastValue
        data object Gone : PastValue
    }
}
