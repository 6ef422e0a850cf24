/*
 * Holds the filter settings for the data point list and checks on every construction that the time
 * range lies within the supported timestamps and spans at least one second. Instances come from
 * default, which starts from the current time and sync period, or from preview, which spans the
 * whole supported range. Extension properties turn the stored settings into Dawn query types: a
 * SourceFilter, a TimeRange and an optional limit.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.dawn.registry.generated.MeldaLioRegistry
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.SourceFilter.AnySource as DefaultSourceFilterType
import com.quanoto.rmf.dawn.Order as SortOrder
import com.quanoto.rmf.dawn.datapoint.SourceType

import com.meldalio.time.core.CurrentTime

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Describes the filter criteria for the DataPoint test section UI.
 */
data class DataPointFilter private constructor(
    val timeRangeStart: ZonedDateTime,
    val timeRangeEnd: ZonedDateTime,
    val dataTypes: List<KClass<*>>,
    val showValidDataPoints: Boolean,
    val showInvalidDataPoints: Boolean,
    val sourceFilterType: KClass<*>,
    val sourceFilterSource: SourceType?,
    val sourceFilterInstance: String?,
    val order: SortOrder,
    val isLimitEnabled: Boolean,
    val limit: Int,
) {
    /**
     * Derived from the opposite bound, so the init checks require start at most one second before
     * end. Example: start 10:00:00 with end 10:00:01 passes, while equal start and end fail with
     * an exception.
     */
    val latestStart: ZonedDateTime = timeRangeEnd.minusSeconds(1)
    val earliestEnd: ZonedDateTime = timeRangeStart.plusSeconds(1)

    init {
        // The range must lie within the supported timestamps and span at least one second.
        check(timeRangeStart in earliestStart..latestStart)
        check(timeRangeEnd in earliestEnd..latestEnd)
    }

    companion object {
        /**
         * Supported bounds expressed in the system default zone.
         */
        val earliestStart: ZonedDateTime = Timestamp.MIN.toInstant()
            .atZone(ZoneId.systemDefault())
        val latestEnd: ZonedDateTime = Timestamp.MAX.toInstant()
            .atZone(ZoneId.systemDefault())

        /**
         * Selects all given data types and both valid and invalid points, uses any source, newest
         * start first, and keeps the limit disabled at 10. The range bounds come from the current
         * time and the sync period and granularity.
         */
        fun default(
            currentSyncPeriod: Duration,
            currentSyncPeriodGranularity: Duration,
            availableDataTypes: List<KClass<*>>,
        ): DataPointFilter {
            val now = CurrentTime.getNowZonedDateTime()
            return DataPointFilter(
                timeRangeStart = defaultSyncTimeRangeStart(
                    now,
                    currentSyncPeriod,
                    currentSyncPeriodGranularity
                ),
                timeRangeEnd = defaultSyncTimeRangeEnd(now),
                dataTypes = availableDataTypes,
                showValidDataPoints = true,
                showInvalidDataPoints = true,
                sourceFilterType = DefaultSourceFilterType::class,
                sourceFilterSource = null,
                sourceFilterInstance = null,
                order = SortOrder.START_DESCENDING,
                isLimitEnabled = false,
                limit = 10,
            )
        }

        // For the preview use cases.
        internal val preview: DataPointFilter
            get() = DataPointFilter(
                earliestStart,
                latestEnd,
                MeldaLioRegistry.getAllDataTypes(),
                true,
                true,
                SourceFilter.AnySource::class,
                null,
                null,
                SortOrder.START_DESCENDING,
                false,
                10
            )
    }
}

/**
 * Source types that need a source fall back to AnySource when sourceFilterSource is null.
 * SourceInstance needs both source and instance. An unmapped type throws before the fallback
 * applies.
 */
internal val DataPointFilter.sourceFilter: SourceFilter
    get() = when (sourceFilterType) {
        SourceFilter.AnySource::class -> SourceFilter.AnySource
        SourceFilter.NoSource::class -> SourceFilter.NoSource
        SourceFilter.NoFilter::class -> SourceFilter.NoFilter
        SourceFilter.SourceType::class -> sourceFilterSource?.let {
            SourceFilter.SourceType(it)
        }

        SourceFilter.SourceInstance::class -> sourceFilterSource?.let { source ->
            sourceFilterInstance?.let { instance ->
                SourceFilter.SourceInstance(source, instance)
            }
        }

        SourceFilter.ExcludeSourceType::class -> sourceFilterSource?.let {
            SourceFilter.ExcludeSourceType(it)
        }

        else -> error("Add mapping to new source filter type!")
    } ?: SourceFilter.AnySource

/**
 * Converts both zoned bounds to Dawn timestamps unchanged.
 */
internal val DataPointFilter.timeRange: TimeRange
    get() = TimeRange(
        timeRangeStart.toTimestamp(),
        timeRangeEnd.toTimestamp()
    )

/** The `limit` or `null` if [isLimitEnabled] is `false` */
val DataPointFilter.limitValue: Int?
    get() = limit.takeIf { isLimitEnabled }

/**
 * True only when limit is exactly 1, whether or not the limit is enabled.
 */
internal val DataPointFilter.isLimitAtMinimum: Boolean
    get() = limit == 1
