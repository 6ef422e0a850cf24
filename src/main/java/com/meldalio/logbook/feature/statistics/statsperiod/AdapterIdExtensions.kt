/*
 * Derives Long adapter ids for stats list items by adding a large block offset to the item date's
 * epoch milliseconds, where the block depends on the item kind and duration type. It also declares
 * fixed ids for the list's single items.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.time.core.extensions.epochMilliseconds

private fun createId(prefix: Int, stats: PeriodStats): Long {
    // Example: a ONE_WEEK header gets (100 + 2) * 10^13 plus the date's milliseconds, and its
    // graph gets 202 * 10^13 plus the same milliseconds. The blocks stay apart as long as the
    // milliseconds stay below 10^13.
    return stats.date.epochMilliseconds + (prefix + stats.statsType.prefixId) * 10_000_000_000_000
}

private const val HISTORICAL_STATS_HEADER_PREFIX = 100

internal val PeriodStats.headerId: Long
    get() = createId(HISTORICAL_STATS_HEADER_PREFIX, this)

private const val HISTORICAL_STATS_GRAPH_PREFIX = 200

internal val PeriodStats.graphId: Long
    get() = createId(HISTORICAL_STATS_GRAPH_PREFIX, this)

private val StatsDurationType.prefixId: Long
    get() = when (this) {
        StatsDurationType.DAY -> 1L
        StatsDurationType.ONE_WEEK -> 2L
        StatsDurationType.TWO_WEEKS -> 3L
        StatsDurationType.ONE_MONTH -> 4L
        StatsDurationType.THREE_MONTHS -> 5L
    }

internal const val SUBSCRIBE_BUTTON_ADAPTER_ID = 13823L
internal const val DATE_SELECTOR_ADAPTER_ID = 23823L

internal const val LOADING_INDICATOR_ADAPTER_ID = 51823L
internal const val ERROR_INDICATOR_ADAPTER_ID = 71823L
internal const val PERIOD_PAGES_ADAPTER_ID = 8823L
