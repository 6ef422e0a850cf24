package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.detail.data.CgmCurveData
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.normalizeCgm
import com.meldalio.cgm.feature.pattern.android.detail.graph.toGraphColoring
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.zoneOffset
import com.meldalio.ui.components.graph.api.style.Coloring
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Use case that combines queried CGM measurements with a color configuration from a [Pattern] to get
 * render-ready graph data. The resulting curves are cached per day.
 *
 * The color of the curve is either a fixed color or variable color provided by the [Pattern].
 */
internal class LoadCgmMeasurementsUseCase(
    private val convertCgmMeasurementsToDataSet: ConvertCgmMeasurementsToDataSetUseCase,
    private val dataStore: CgmMeasurementDataStore,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Curves are cached by date only, so a date loaded once keeps that curve even if a later call
     * passes a different pattern.
     */
    private val cachedCurves = mutableMapOf<LocalDate, CgmCurveData>()

    private fun getColoring(
        pattern: Pattern,
        selectedDay: LocalDate,
        rawCgmData: RawCgmData
    ): Coloring = when (val color = pattern.color) {
        is PatternColor.Fixed -> color.cgmCurveColoring
        is PatternColor.Variable -> color.toGraphColoring(
            selectedDay,
            pattern,
            rawCgmData
        )
    }

    data class QueryInfo(
        val day: LocalDate,
        val isDayWithOccurrence: Boolean,
        val timeZone: ZoneId,
        val from: Instant,
        val to: Instant
    )

    private fun getQueryForDay(pattern: Pattern, queryDay: LocalDate): QueryInfo {
        val glucosePattern = pattern.occurrences
            .filterIsInstance<PatternOccurrence.Glucose>()
        val thisDayGlucosePattern = glucosePattern.firstOrNull { it.date == queryDay }

        /**
         * On an occurrence day the reference is the start of its first event. Otherwise it is the
         * end of the last event of the latest earlier occurrence.
         */
        val (referenceTime, isDayWithOccurrence) = if (thisDayGlucosePattern != null) {
            // the pattern occurs on the queried day: align timezones with that day
            thisDayGlucosePattern.events.firstOrNull()?.start to true
        } else {
            // the pattern does NOT occur on the queried day: use the timezone from the last
            // occurrence that preceded the queried day
            val lastPriorOccurrence = glucosePattern
                .filter { it.date < queryDay }
                .maxByOrNull { it.date }
            lastPriorOccurrence?.events?.lastOrNull()?.end to false
        }

        /**
         * Falls back to the device clock zone when there is no occurrence on or before the day, or
         * its event list is empty.
         */
        val timeZone = referenceTime?.offset ?: CurrentTime.clock.zone
        /**
         * Throws IllegalStateException for any non-absolute time axis.
         */
        val absoluteTimeAxis =
            checkNotNull(pattern.graphTimeAxis as? GraphTimeAxis.Absolute) {
                "Glucose patterns require an absolute graph time axis but was ${pattern.graphTimeAxis}"
            }
        val timeFrame = absoluteTimeAxis.timeFrame
        val from = timeFrame.startOnDay(queryDay)
            .atZone(timeZone)
            .toInstant()
        /**
         * Adds elapsed time, so across a DST change the window still spans exactly totalDuration.
         */
        val to = from + timeFrame.totalDuration

        return QueryInfo(
            day = queryDay,
            isDayWithOccurrence = isDayWithOccurrence,
            timeZone = timeZone,
            from = from,
            to = to
        )
    }

    private suspend fun loadNewCgmMeasurement(
        date: LocalDate,
        pattern: Pattern
    ): RawCgmData {
        val queryInfo = getQueryForDay(pattern, date)
        var from = queryInfo.from
        var to = queryInfo.to

        var cgmDataList = dataStore.between(from, to)
            .flowOn(dispatcherProvider.io)
            .first()
        // Only the first measurement's zone is checked. An empty result gives null and skips the
        // second query.
        val queriedTime = cgmDataList.firstOrNull()?.time

        // Check if the timezone of the retrieved data matches the queried one
        val isDifferentTimeZone = queriedTime != null && queriedTime.zone != queryInfo.timeZone
        // On an occurrence day the zone comes from the occurrence itself, so no second query is
        // made.
        if (!queryInfo.isDayWithOccurrence && isDifferentTimeZone) {
            // The pattern doesn't occur on the queried day and the retrieved CGM data had a different
            // timezone: query again with the range shifted to the offset of the retrieved data.
            from = from.atZone(queryInfo.timeZone)
                .toLocalDateTime().toInstant(queriedTime!!.zoneOffset)
            to = to.atZone(queryInfo.timeZone)
                .toLocalDateTime().toInstant(queriedTime.zoneOffset)
            cgmDataList = dataStore.between(from, to)
                .flowOn(dispatcherProvider.io)
                .first()
        }

        // Normalizes against the final, possibly shifted start, and that same range becomes the
        // query range.
        return RawCgmData(cgmDataList.normalizeCgm(from), from..to, from)
    }

    private fun mapCgmCurveData(
        pattern: Pattern,
        day: LocalDate,
        cgmDataEntry: RawCgmData
    ): CgmCurveData {
        val coloring = getColoring(pattern, day, cgmDataEntry)
        val cgmDataSet = convertCgmMeasurementsToDataSet(
            cgmDataEntry,
            coloring
        )
        return CgmCurveData(
            cgmDataSet,
            cgmDataEntry.queryRange
        )
    }

    internal suspend operator fun invoke(
        dates: Collection<LocalDate>,
        pattern: Pattern,
    ): Map<LocalDate, CgmCurveData> = withContext(dispatcherProvider.default) {
        // Cached dates skip the data store. Missing dates are loaded one after another.
        dates.associateWith { date ->
            cachedCurves.getOrPut(date) {
                mapCgmCurveData(
                    pattern = pattern,
                    day = date,
                    cgmDataEntry = loadNewCgmMeasurement(
                        date = date,
                        pattern = pattern,
                    ),
                )
            }
        }
    }
}
