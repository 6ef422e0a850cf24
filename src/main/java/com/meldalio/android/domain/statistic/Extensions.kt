/*
 * Maps between the two period enums, builds a time window reaching back a number of periods, and
 * turns measurements into per-period stats. BGM and CGM PeriodStats lists are then joined date by
 * date in mergeBgmWithCgm, which concatenates tiles through the plus operator.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.common.statistics.getTime
import com.meldalio.logbook.common.statistics.getTimeFromDateLocal
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each duration type maps to exactly one legacy period, and toDurationType below is the reverse
 * mapping.
 */
fun StatsDurationType.asLegacyPeriod() = when (this) {
    StatsDurationType.DAY -> Period.DAY
    StatsDurationType.ONE_WEEK -> Period.WEEK
    StatsDurationType.TWO_WEEKS -> Period.TWO_WEEK
    StatsDurationType.ONE_MONTH -> Period.MONTH
    StatsDurationType.THREE_MONTHS -> Period.THREE_MONTH
}

fun StatsDurationType.createTimeRange(periodsBack: Int): ClosedRange<ZonedDateTime> {
    val now = parse(getTime(CurrentTime.getNowZonedDateTime()))

    // With a one-week duration and periodsBack 3, the start falls three weeks before the parsed
    // current time.
    val start = now.minus(duration.multipliedBy(periodsBack.toLong()))
    val potentialEnd = now.plus(duration)
    // The range never ends after the start of the current period
    val end = if (potentialEnd <= now) potentialEnd else now

    return start..end
}

/**
 * Yields one PeriodStats per distinct period in the measurements. The tiles are built from that
 * period's measurements; graph data comes from the factory, called once per period. Ids are random on
 * each call, and empty input gives an empty list.
 */
fun List<CgmMeasurement>.groupByDuration(
    statsDurationType: StatsDurationType,
    createTiles: (List<CgmMeasurement>) -> List<LabeledTile>,
    createGraphData: () -> StatsGraphData,
): List<PeriodStats> = groupBy { getTimeFromDateLocal(statsDurationType, it.time) }
    .map { (time, periodMeasurements) ->
        PeriodStats(
            UUID.randomUUID().toString(),
            statsDurationType.parse(time),
            statsDurationType,
            createTiles(periodMeasurements),
            createGraphData(),
        )
    }

fun mergeBgmWithCgm(
    bgmPeriods: List<PeriodStats>,
    cgmPeriods: List<PeriodStats>,
    createEmptyBgmPeriod: (ZonedDateTime) -> List<LabeledTile>,
    createEmptyCgmPeriod: (ZonedDateTime) -> List<LabeledTile>,
): List<PeriodStats> {
    // associateBy keeps the last period for a repeated date, so duplicate dates in either list
    // collapse to one.
    val bgmPeriodMap = bgmPeriods.associateBy { it.date }
    val cgmPeriodMap = cgmPeriods.associateBy { it.date }

    // A date present in only one list gets its other side by copying the present period with tiles
    // from the matching empty factory, so the requireNotNull calls cannot fail. The result keeps
    // the CGM period's fields, puts CGM tiles first, and is ordered newest date first.
    return (bgmPeriodMap.keys union cgmPeriodMap.keys)
        .map { date ->
            val bgmPeriod = bgmPeriodMap.getOrElse(date) {
                requireNotNull(cgmPeriodMap[date]) { "Required value was null." }
                    .copy(tiles = createEmptyBgmPeriod(date))
            }
            val cgmPeriod = cgmPeriodMap.getOrElse(date) {
                requireNotNull(bgmPeriodMap[date]) { "Required value was null." }
                    .copy(tiles = createEmptyCgmPeriod(date))
            }
            cgmPeriod + bgmPeriod
        }.sortedByDescending { it.date }
}


/**
 * Keeps every field of the left operand except tiles, which become the left tiles followed by the
 * right ones.
 */
operator fun PeriodStats.plus(other: PeriodStats) = copy(tiles = this.tiles + other.tiles)

fun Period.toDurationType() = when (this) {
    Period.DAY -> StatsDurationType.DAY
    Period.WEEK -> StatsDurationType.ONE_WEEK
    Period.TWO_WEEK -> StatsDurationType.TWO_WEEKS
    Period.MONTH -> StatsDurationType.ONE_MONTH
    Period.THREE_MONTH -> StatsDurationType.THREE_MONTHS
}
