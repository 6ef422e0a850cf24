package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.logbook.feature.dawntestsection.allDataTypes
import com.quanoto.rmf.dawn.registry.generated.MeldaLioRegistry
import app.icons2.m_2
import query.AllSources
import query.AnySource
import data.source.ExcludeSourceType
import query.IncludeSourceType
import query.NoSource
import query.SortOrder
import data.source.SourceInstance
import data.source.SourceMarker
import app.time.TimeRange

/**
 * Types that need a source fall back to AnySource when that source is null, and an unmapped type
 * class throws.
 */
internal val DataPointFilter.sourceFilter: SourceMarker
    get() = when (sourceFilterType) {
        AnySource::class -> AnySource
        NoSource::class -> NoSource
        AllSources::class -> AllSources
        IncludeSourceType::class -> sourceFilterSource?.let {
            IncludeSourceType(it)
        }

        // Needs both a source and an instance; if either is null the result is AnySource.
        SourceInstance::class -> sourceFilterSource?.let { source ->
            sourceFilterInstance?.let { instance ->
                SourceInstance(source, instance)
            }
        }

        ExcludeSourceType::class -> sourceFilterSource?.let {
            ExcludeSourceType(it)
        }

        else -> error("Add mapping to new source filter type!")
    } ?: AnySource

internal val DataPointFilter.timeRange: TimeRange
    get() = TimeRange(
        m_2.G(timeRangeStart),
        m_2.G(timeRangeEnd)
    )

/** The `limit` or `null` if [isLimitEnabled] is `false` */
val DataPointFilter.limitValue: Int?
    get() = limit.takeIf { isLimitEnabled }

// For the preview use cases.
internal val DataPointFilter.Companion.preview: DataPointFilter
    get() = DataPointFilter(
        earliestStart,
        latestEnd,
        MeldaLioRegistry.allDataTypes,
        true,
        true,
        AnySource::class,
        null,
        null,
        SortOrder.START_DESCENDING,
        false,
        10
    )

/**
 * True only for exactly 1; a limit below 1 is not reported as the minimum.
 */
internal val DataPointFilter.isLimitAtMinimum: Boolean
    get() = limit == 1
