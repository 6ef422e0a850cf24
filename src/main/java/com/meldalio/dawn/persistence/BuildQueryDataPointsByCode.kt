/*
 * Builds one raw SQLite SELECT over DataPointInfo by turning each filter argument into a text
 * fragment with a private helper and splicing the fragments into a single template. The time
 * clause comes first, the AND-prefixed conditions follow it, and the ORDER BY direction and an
 * optional LIMIT come last. Values are written into the SQL text itself, so the returned query
 * carries no bind arguments.
 */
package com.meldalio.dawn.persistence

import androidx.sqlite.db.SimpleSQLiteQuery
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.TimeRange

internal fun buildQueryDataPointsByCode(
    timeRange: TimeRange,
    timeRangeFilter: TimeRangeFilter,
    excludedTypeCodes: Set<EncodedTypeCode>,
    excludeClientDeleted: Boolean,
    sourceFilter: SourceFilter,
    limit: Int?,
    order: Order,
): SimpleSQLiteQuery {
    val time = timeQuery(timeRange, timeRangeFilter)
    // Codes are joined with the default ", " separator, so codes 3 and 7 become "3, 7" inside the
    // NOT IN list.
    val excludedTypeCodes = excludedTypeCodes.joinToString { "${it.value}" }
    val source = sourceFilter.toQuery()
    val order = order.toQuery()
    val limit = limit.toQuery()
    // When excludeClientDeleted is false, the clause reads NOT false OR ..., which holds for every
    // row, so the state check filters only when the flag is true.
    return SimpleSQLiteQuery(
        """
    SELECT * FROM DataPointInfo WHERE
    $time
    AND data_code NOT IN ($excludedTypeCodes)
    AND (NOT $excludeClientDeleted OR state != 'CLIENT_DELETED')
    $source
    ORDER BY start_timestampMilliseconds $order
    $limit
    """.trimIndent()
    )
}

private fun timeQuery(timeRange: TimeRange, timeRangeFilter: TimeRangeFilter): String {
    return when (timeRangeFilter) {
        TimeRangeFilter.STARTS_WITHIN ->
            """
            start_timestampMilliseconds < ${timeRange.end}
            AND start_timestampMilliseconds >= ${timeRange.start}
            """.trimIndent()

        // AND binds tighter than OR, so a row passes on a true overlap or as a zero-length point
        // that starts in [start, end). With the range 100..200, a row 150..150 matches and a row
        // 50..100 does not.
        TimeRangeFilter.OVERLAPPING_TIME_RANGES ->
            """
            (
            start_timestampMilliseconds < ${timeRange.end}
            AND end_timestampMilliseconds > ${timeRange.start}
            OR (
            start_timestampMilliseconds == end_timestampMilliseconds
            AND (
            start_timestampMilliseconds >= ${timeRange.start}
            AND start_timestampMilliseconds < ${timeRange.end}
            )
            )
            )
            """.trimIndent()
    }
}

private fun SourceFilter.toQuery(): String {
    return when (this) {
        SourceFilter.AnySource -> "AND source_sourceType IS NOT NULL "
        SourceFilter.NoFilter -> ""
        SourceFilter.NoSource -> "AND source_sourceType IS NULL "
        is SourceFilter.SourceType -> "AND source_sourceType == $sourceType "
        // Single quotes are doubled so the instance cannot close the SQL string literal
        is SourceFilter.SourceInstance ->
            "AND (source_sourceType == $sourceType AND source_instance == '${sourceInstance.toString().replace("'", "''")}') "
    }
}

private fun Order.toQuery(): String {
    return when (this) {
        Order.START_ASCENDING -> "ASC"
        Order.START_DESCENDING -> "DESC"
    }
}

private fun Int?.toQuery(): String {
    return this?.let { "LIMIT $it" } ?: ""
}
