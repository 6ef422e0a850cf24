/*
 * Turns the graph's horizontal scroll center into an indicator on the glucose curve, choosing one
 * of three cases. The curve's y value is converted to blood glucose, and that glucose zone picks
 * the colour of the dot and line styles. When there is no curve point to show, a neutral
 * unknown-value line is used instead.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphIndicator
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.toBloodGlucose
import javax.inject.Inject

class ProvideGraphIndicatorUseCase @Inject constructor(
    private val indicatorStyleProvider: IndicatorStyleProvider,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
) {

    operator fun invoke(
        scrollCenterX: Coordinate,
        cgmCurve: List<List<Point>>,
    ): GraphIndicator? {
        // With no segments there is nothing to mark, so no indicator is returned.
        if (cgmCurve.isEmpty()) return null

        val indicatorPoint: Point? = cgmCurve.getClosestPointTo(scrollCenterX)
        // Assumes the final segment holds at least one point; that point marks where the recorded
        // curve ends.
        val lastPointForEntireCurve = cgmCurve.last().last()

        // When scrolled at or past the curve's end, the dot stays pinned on the last point and no
        // line is drawn.
        val finalIndicator = if (scrollCenterX >= lastPointForEntireCurve.xCoordinate) {
            val indicatorColor = glucoseConcentrationZoneDetector.getGlucoseZone(
                lastPointForEntireCurve.yCoordinate.toBloodGlucose,
            )
            GraphIndicator(
                point = lastPointForEntireCurve,
                lineStyle = null,
                scatterStyle = indicatorStyleProvider.getIndicatorDotStyle(indicatorColor),
            )
        } else if (indicatorPoint != null) {
            val indicatorColor = glucoseConcentrationZoneDetector.getGlucoseZone(
                indicatorPoint.yCoordinate.toBloodGlucose,
            )
            GraphIndicator(
                point = indicatorPoint,
                lineStyle = indicatorStyleProvider.getIndicatorLineStyle(indicatorColor),
                scatterStyle = indicatorStyleProvider.getIndicatorDotStyle(indicatorColor),
            )
        } else {
            // If no closest point was found, the marker sits at the y axis minimum and is drawn
            // only as the unknown-value line, with no dot.
            val xAxisValue = TherapyGraph.Y_AXIS.min
            GraphIndicator(
                point = Point(scrollCenterX, xAxisValue),
                lineStyle = indicatorStyleProvider.getUnknownValueLineStyle(),
                scatterStyle = null,
            )
        }
        return finalIndicator
    }
}
