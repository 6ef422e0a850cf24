/*
 * Turns activity spans into one section layer and one indicator line dataset at y zero, each
 * running on the x axis from a span's start to its start plus duration. On CGM graphs on the home
 * screen, sections are clipped at the current time. In that case the indicator line gets a
 * horizontal gradient, with the primary color before now and the secondary color after it.
 * Otherwise both the sections and the line use each span's full length and the plain indicator
 * style.
 */
package com.meldalio.ui.components.therapygraph.activity

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import com.meldalio.ui.components.therapygraph.coordinate.asX

internal class ActivitySectionProvider(
    private val activitySectionStyleProvider: ActivitySectionStyleProvider
) {

    fun provide(
        activitySpans: List<ActivitySpan>,
        therapyGraphType: TherapyGraphType,
        graphContext: GraphContext,
        drawOrder: Float = 0f
    ): Set<ActivitySection> {
        // With no spans, the result is an empty set rather than an empty layer.
        if (activitySpans.isEmpty()) return emptySet()

        val coordinates = activitySpans.map {
            SectionCoordinate(it.start.asX, (it.start + it.duration).asX)
        }
        val shouldChangeLineColor =
            therapyGraphType == TherapyGraphType.CGM && graphContext is GraphContext.HomeScreen

        // Read once so that the clipping and the gradient split use the same instant.
        val now = CurrentTime.getNowInstant().asX

        val layer = SectionLayer(
            orientation = Orientation.VERTICAL,
            style = activitySectionStyleProvider.activitySectionStyle,
            drawOrder = drawOrder,
            points = if (shouldChangeLineColor) {
                // sections end no later than now
                coordinates.map {
                    // For example, a span from x 5 to x 9 with now at 7 becomes 5..7, while one
                    // ending at 6 stays 5..6.
                    it.copy(end = minOf(it.end, now))
                }
            } else {
                coordinates
            },
        )
        // The line keeps the unclipped coordinates, so its part after now stays drawn and the
        // gradient gives it the secondary color.
        val line = LineDataSet(
            lines = coordinates.map { listOf(Point(it.start, 0.asY), Point(it.end, 0.asY)) },
            style = if (shouldChangeLineColor) {
                coordinates.indicatorStyleChangingColorAt(now)
            } else {
                activitySectionStyleProvider.activityIndicatorStyle
            },
            drawOrder = drawOrder,
        )
        return setOf(ActivitySection(layer, line))
    }

    /**
     * Builds one or two gradient steps per span. A span running past nowX is split at nowX: 5..9
     * with now 7 gives primary 5..7 and secondary 7..9. A span already ended gets a single primary
     * step.
     */
    private fun List<SectionCoordinate>.indicatorStyleChangingColorAt(nowX: Coordinate): LineStyle {
        val activityIndicatorColors = activitySectionStyleProvider.activityIndicatorColors
        return activitySectionStyleProvider.activityIndicatorStyle.copy(
            coloring = Coloring.Gradient(
                0f,
                flatMap {
                    if (it.end > nowX) {
                        listOf(
                            GradientStep(it.start, nowX, activityIndicatorColors.primaryColor),
                            GradientStep(nowX, it.end, activityIndicatorColors.secondaryColor)
                        )
                    } else {
                        listOf(
                            GradientStep(it.start, it.end, activityIndicatorColors.primaryColor)
                        )
                    }
                },
                Orientation.HORIZONTAL
            )
        )
    }

}
