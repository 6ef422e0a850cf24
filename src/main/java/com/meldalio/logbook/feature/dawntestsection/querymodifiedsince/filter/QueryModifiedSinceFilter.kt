/*
 * Holds the user-editable criteria for a modified-since query in the test section: the data type,
 * a timestamp and change-index threshold, and the source filter parts. The source filter is kept
 * as a class plus optional source and instance, and is only turned into a real filter object by
 * the mapping functions in this package.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter

import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.temporal.ChronoUnit
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.SourceFilter.NoFilter as NoSourceFilter
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp

/**
 * The filter type is stored as a class rather than an instance, so the source and instance fields
 * may be null or unused for the chosen type.
 */
internal data class QueryModifiedSinceFilter(
    val dataType: KClass<*>,
    val modifiedSince: Timestamp,
    val changeIndexGreaterThan: ChangeIndex,
    val sourceFilterType: KClass<out SourceFilter>,
    val sourceFilterSource: SourceType?,
    val sourceFilterInstance: String?
) {
    internal companion object {
        /**
         * Starts with test messages, a time one day before the current time, change index zero and
         * no source filtering, so every test message changed recently or with any positive index
         * matches.
         */
        fun default() = QueryModifiedSinceFilter(
            dataType = TestMessage::class,
            modifiedSince = CurrentTime.nowInstant
                .minus(1, ChronoUnit.DAYS)
                .toTimestamp(),
            changeIndexGreaterThan = ChangeIndex(0),
            sourceFilterType = NoSourceFilter::class,
            sourceFilterSource = null,
            sourceFilterInstance = null
        )
    }
}
