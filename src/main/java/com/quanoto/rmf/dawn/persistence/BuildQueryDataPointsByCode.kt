/*
 * Builds raw SQLite query text over the DataPointInfo table and wraps each one in a
 * SimpleSQLiteQuery with no bind arguments. Both public builders insert their filter values as
 * literals into a raw string template. Private helpers turn the time range filter, source filter,
 * sort order and optional limit into SQL fragments. Each non-empty source fragment starts with AND
 * and ends with a space, so it can follow the previous condition directly.
 */
package com.quanoto.rmf.dawn.persistence

import androidx.sqlite.db.SimpleSQLiteQuery
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Combines the time condition, the excluded type codes, client deletion and source into one WHERE
 * clause and sorts by start time. When excludeClientDeleted is false, "NOT false" satisfies the
 * OR, so deleted rows stay in the result; when it is true, only rows whose state is not
 * CLIENT_DELETED pass.
 */
internal fun buildQueryDataPointsByCode(
    timeRange: TimeRange,
    timeRangeFilter: TimeRangeFilter,
    excludedTypeCodes: Set<EncodedTypeCode>,
    excludeClientDeleted: Boolean,
    sourceFilter: SourceFilter,
    limit: Int?,
    order: Order,
    ): SimpleSQLiteQuery {
    // joinToString uses its default ", " separator, so codes {3, 7} become "3, 7" inside NOT IN.
    val codesList = excludedTypeCodes.joinToString(
        transform = { "${it.value}" },
    )

    // The indentation of the raw strings is part of the resulting query text.
    return SimpleSQLiteQuery(
        """
    SELECT * FROM DataPointInfo WHERE
    ${timeQuery(timeRange, timeRangeFilter)}
    AND data_code NOT IN (${codesList})
    AND (NOT ${excludeClientDeleted} OR state != 'CLIENT_DELETED')
    ${sourceFilter.toQuery()}
    ORDER BY start_timestampMilliseconds ${order.toQuery()}
    ${limit.toQuery()}
    """.trimIndent()
    )
}

/**
 * Selects rows of one data type that are not client deleted and that changed after either
 * watermark. Because of the OR, a row that passes only the change index test is still returned.
 * Ordering by modification time and then by id keeps rows with equal timestamps in a stable order.
 */
internal fun buildQueryModifiedSince(
    dataTypeCode: EncodedTypeCode,
    modifiedSince: Long,
    changeIndexGreaterThan: Long,
    sourceFilter: SourceFilter,
): SimpleSQLiteQuery {
    return SimpleSQLiteQuery(
        """
    SELECT * FROM DataPointInfo WHERE
    data_code = ${dataTypeCode.value}
    AND state != 'CLIENT_DELETED'
    AND (modifiedAt_timestampMilliseconds > ${modifiedSince} OR changeIndex > ${changeIndexGreaterThan})
    ${sourceFilter.toQuery()}
    ORDER BY modifiedAt_timestampMilliseconds ASC, id ASC
    """.trimIndent()
    )
}

private fun timeQuery(timeRange: TimeRange, timeRangeFilter: TimeRangeFilter): String {
    return when (timeRangeFilter) {
        // This is a half-open range that ignores end times: for range [100, 200), a row starting
        // at 100 matches and a row starting at 200 does not.
        TimeRangeFilter.STARTS_WITHIN -> """
        start_timestampMilliseconds < ${timeRange.end.epochMilli}
        AND start_timestampMilliseconds >= ${timeRange.start.epochMilli}
        """.trimIndent()
        // AND binds tighter than OR, so a row matches if it strictly overlaps the range or is an
        // instant (start equal to end) inside [start, end). For range [100, 200), an instant at
        // 100 fails the first test, because 100 > 100 is false, but it passes the second.
        TimeRangeFilter.OVERLAPPING_TIME_RANGES -> """
        (
        start_timestampMilliseconds < ${timeRange.end.epochMilli}
        AND end_timestampMilliseconds > ${timeRange.start.epochMilli}
        OR (
        start_timestampMilliseconds == end_timestampMilliseconds
        AND (
        start_timestampMilliseconds >= ${timeRange.start.epochMilli}
        AND start_timestampMilliseconds < ${timeRange.end.epochMilli}
        )
        )
        )
        """.trimIndent()
    }
}

/**
 * Single quotes in the instance are doubled so the value stays one SQL string literal. The
 * exclusion case keeps null-source rows explicitly, because comparing NULL with != never yields
 * true in SQL.
 */
private fun SourceFilter.toQuery() = when (this) {
    SourceFilter.NoFilter -> ""
    SourceFilter.AnySource -> "AND source_sourceType IS NOT NULL "
    SourceFilter.NoSource -> "AND source_sourceType IS NULL "
    is SourceFilter.SourceType -> "AND source_sourceType == ${sourceType.code} "
    is SourceFilter.SourceInstance -> "AND " +
            "(" +
            "source_sourceType == ${sourceType.code} " +
            "AND source_instance == '${sourceInstance.replace("'", "''")}'" +
            ") "
    is SourceFilter.ExcludeSourceType -> "AND (source_sourceType IS NULL OR source_sourceType != ${sourceType.code}) "
}

private fun Order.toQuery() = when (this) {
    Order.START_ASCENDING -> "ASC"
    Order.START_DESCENDING -> "DESC"
}

/**
 * A null limit leaves the number of rows unbounded.
 */
private fun Int?.toQuery(): String =
    if (this == null) "" else "LIMIT $this"
