/*
 * Produces the vertical separator lines and their text labels that mark day or week sections on a
 * statistics graph. invoke widens the visible window backwards by one section step.
 * getInstantsBetween lists the section start instants across that window. The same instant list
 * then feeds both the limit line layer and the label data set, so every line has one label. Each
 * label is centred horizontally within its section at a fixed height, and its text is the section
 * start's local date formatted for the section type.
 */
package com.meldalio.logbook.feature.statistics.graph

import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.statistics.StatsLimitLineStyleProvider
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.AbsoluteLabel
import com.meldalio.ui.components.graph.api.layer.dataset.LabelDataSet
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class ProvideTimeSectionsUseCase @Inject constructor(
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
    private val styleProvider: StatsLimitLineStyleProvider,
) {
    operator fun invoke(
        timeSectionType: TimeSectionType,
        from: Instant,
        visibleXRange: Duration,
    ): Pair<LimitLineLayer, LabelDataSet> {
        // to is computed from the parameter before the local from shadows it, so the visible width
        // is not stretched. Example: DATE, from 10:00 on day 5, range 2 days gives to 10:00 day 7
        // and shifted from 10:00 day 4, so sections start at midnight of days 4, 5, 6 and 7.
        val to = from + visibleXRange
        // Starting one step earlier keeps a section that begins before the visible edge, so its
        // line and label still appear.
        val from = from - timeSectionType.incrementStep

        val sectionInstants = getInstantsBetween(from, to, timeSectionType)

        val limitLineLayer = LimitLineLayer(
            orientation = Orientation.VERTICAL,
            coordinates = sectionInstants.map { LimitLineCoordinates.Fixed(it.asX) },
            lineStyle = styleProvider.hourLineStyle,
            drawOrder = 1f,
        )

        val labelDataSet = LabelDataSet(
            labels = sectionInstants.map { it.toLabel(timeSectionType) },
            style = styleProvider.hourLabelStyle,
            drawOrder = 1f,
        )

        return limitLineLayer to labelDataSet
    }

    enum class TimeSectionType(internal val incrementStep: Duration) {
        DATE(Duration.ofDays(1)),
        WEEK_NUMBER(Duration.ofDays(DAYS_IN_WEEK)),
        ;

        /**
         * Used to centre labels: 12 hours for DATE, 3.5 days for WEEK_NUMBER.
         */
        internal val halfOfIncrementStep: Duration
            get() = incrementStep.dividedBy(2)
    }

    /**
     * Returns the instants from the start of the day of [sectionStart] up to the day of [sectionEnd],
     * spaced by the increment step of the given section type.
     *
     * @param sectionStart the start of the range to consider
     * @param sectionEnd the end of the range to consider
     * @param timeSectionType the type of time section to generate instants for
     * @return a list of instants, one for each section within the range
     */
    private fun getInstantsBetween(
        sectionStart: Instant,
        sectionEnd: Instant,
        timeSectionType: TimeSectionType,
    ): List<Instant> {
        // Instant.truncatedTo(DAYS) cuts to UTC midnight, so sections start at UTC day boundaries,
        // and week sections start on whatever weekday the truncated start falls on.
        var currentInstant = sectionStart.truncatedTo(ChronoUnit.DAYS)
        val rangeEnd = sectionEnd.truncatedTo(ChronoUnit.DAYS)
        val instants = mutableListOf<Instant>()

        // Inclusive comparison gives the day containing sectionEnd its own instant. If the start
        // lies after the end, the list is empty.
        while (currentInstant <= rangeEnd) {
            instants.add(currentInstant)
            currentInstant += timeSectionType.incrementStep
        }

        return instants
    }

    private fun formatSectionLabel(
        timeSectionType: TimeSectionType,
        dateTime: LocalDateTime,
    ): String = when (timeSectionType) {
        TimeSectionType.DATE -> zonedDateTimeFormatter.formatDateAsDayAndMonth(dateTime)
        TimeSectionType.WEEK_NUMBER -> zonedDateTimeFormatter.formatDateAsWeekOfYear(dateTime)
    }

    private fun Instant.toLabel(timeSectionType: TimeSectionType): AbsoluteLabel {
        val middle = plus(timeSectionType.halfOfIncrementStep)
        return AbsoluteLabel(
            point = Point(middle.asX, SECTION_LABEL_Y),
            text = formatSectionLabel(
                timeSectionType = timeSectionType,
                dateTime = atZone(StatisticsCalculator.zoneId()).toLocalDateTime(),
            ),
        )
    }

    private companion object {

        const val DAYS_IN_WEEK = 7L
        /**
         * Every section label sits at this same y coordinate, whatever the data.
         */
        val SECTION_LABEL_Y = 8.asY
    }

}
