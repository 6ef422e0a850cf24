/*
 * Turns logbook entries that have an activity into graph layers: a vertically shaded band over
 * each activity's time span plus a line along the bottom of the graph. provide filters entries by
 * hasActivity, and getActivitySpan maps each to x coordinates from its start time to start plus
 * duration. It then builds two-point line segments at y = 0, trims the band ends to the current
 * time via coerceToNow, and picks a line style in getLineStyle. The result is either an empty set
 * or a set holding one ActivitySection that covers all activities.
 */
package com.meldalio.logbook.common.graph.activity

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.hasActivity
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.getAsY
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.coordinate.getAsX

/**
 * The style provider supplies the band style, the base line style and the two line colors used for
 * the gradient split.
 */
class ActivitySectionProvider(
    private val activitySectionStyleProvider: ActivitySectionStyleProvider,
) {
    /**
     * All activities go into one SectionLayer and one LineDataSet, and both use zIndex 2. The
     * returned set therefore never has more than one element.
     */
    fun provide(
        entries: List<ReadonlyEntry>,
        therapyConfiguration: TherapyConfiguration,
        graphContext: GraphContext,
    ): Set<ActivitySection> {
        // Entries that pass hasActivity but have no duration value are still dropped, because
        // getActivitySpan returns null for them.
        val activitySections = entries.filter { it.hasActivity }
            .mapNotNull { getActivitySpan(it) }
        // Returning early means no empty band or line layer is created when nothing qualifies.
        if (activitySections.isEmpty()) return emptySet()

        // Each inner list is one activity's segment, which keeps the same order as
        // activitySections.
        val activityLineDataSet: List<List<Point>> =
            activitySections.createActivityLineDataPoints()

        return setOf(
            ActivitySection(
                section = SectionLayer(
                    sectionOrientation = Orientation.VERTICAL,
                    coordinates = coerceToNow(
                        activitySections,
                        therapyConfiguration,
                        graphContext,
                    ),
                    sectionStyle = activitySectionStyleProvider.activitySectionStyle,
                    zIndex = 2f
                ),
                line = LineDataSet(
                    points = activityLineDataSet,
                    lineStyle = getLineStyle(
                        activityLineDataSet,
                        therapyConfiguration,
                        graphContext,
                    ),
                    zIndex = 2f
                )
            )
        )
    }

    // Each activity becomes a horizontal line at the bottom of the graph
    private fun List<SectionCoordinate>.createActivityLineDataPoints() =
        map { coordinate ->
            listOf(Point(coordinate.start, 0.getAsY()),
                Point(coordinate.end, 0.getAsY()))
        }

    // Done in order to render only history CGM activities over the CGM graph
    private fun coerceToNow(
        sections: List<SectionCoordinate>,
        therapyConfiguration: TherapyConfiguration,
        graphContext: GraphContext,
    ): List<SectionCoordinate> {
        // Only CGM therapy outside the detail screen is trimmed; every other combination returns
        // the spans unchanged. This test is wider than the one in getLineStyle, which needs the
        // home screen specifically.
        return if (therapyConfiguration != TherapyConfiguration.CGM
            || graphContext is GraphContext.DetailScreen
        ) sections
        else
            sections.map { c ->
                val now = CurrentTime.nowZonedDateTime.getAsX()

                // Only the end is clamped, so the start stays put. For example, with now at x =
                // 100, a span 80..130 becomes 80..100, while a span 40..70 is left as it is.
                val newEnd = if (c.end > now) now else c.end

                c.copy(end = newEnd)
            }
    }

    /**
     * Returns null when the entry has no activityDuration or that duration has no value.
     * Otherwise, a 30-minute activity starting at 10:00 yields x coordinates for 10:00 and 10:30.
     */
    private fun getActivitySpan(entry: ReadonlyEntry): SectionCoordinate? {
        val activityDuration = entry.activityDuration ?: return null
        val duration = activityDuration.value ?: return null
        val start = entry.dateTime.value
        val end = start.plus(duration)
        return SectionCoordinate(
            start = start.getAsX(),
            end = end.getAsX()
        )
    }

    /**
     * Pairs an activity band with its bottom line; applyActivitySections registers the two parts
     * in separate graph collections.
     */
    data class ActivitySection(
        val section: SectionLayer,
        val line: LineDataSet
    )

    /**
     * The gradient steps come from the same points that were drawn as the line. Their x
     * coordinates are the untrimmed activity ends, not the values clamped by coerceToNow.
     */
    private fun getLineStyle(
        dataPoints: List<List<Point>>,
        therapyConfiguration: TherapyConfiguration,
        graphContext: GraphContext
    ): LineStyle {

        val defaultStyle =
            activitySectionStyleProvider.activityIndicatorStyle

        return if (therapyConfiguration == TherapyConfiguration.CGM
            && graphContext is GraphContext.HomeScreen) {
            defaultStyle.copy(coloring = Coloring.Gradient(
                zIndex = 0f,
                gradientSteps = dataPoints.flatMap { section ->
                    val now = CurrentTime.nowZonedDateTime.getAsX()
                    when {
                        // A segment that runs past now is split in two. With now at 100, a segment
                        // 80..130 becomes a primary step 80..100 followed by a secondary step
                        // 100..130.
                        section.last().xCoordinate > now -> {
                            listOf(
                                GradientStep(
                                    startValue = section.first().xCoordinate,
                                    endValue = now,
                                    color = activitySectionStyleProvider.activityIndicatorColors.primaryColor
                                ),
                                GradientStep(
                                    startValue = now,
                                    endValue = section.last().xCoordinate,
                                    color = activitySectionStyleProvider.activityIndicatorColors.secondaryColor,
                                )
                            )
                        }
                        else -> listOf(
                            GradientStep(
                                startValue = section.first().xCoordinate,
                                endValue = section.last().xCoordinate,
                                color = activitySectionStyleProvider.activityIndicatorColors.primaryColor
                            )
                        )
                    }
                }, gradientOrientation = Orientation.HORIZONTAL
            ))
        } else {
            // Outside the CGM home screen, the line keeps the provider's plain style.
            defaultStyle
        }
    }
}
