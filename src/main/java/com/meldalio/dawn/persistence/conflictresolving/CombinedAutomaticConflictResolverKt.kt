/*
 * Decides whether two data points carry the same content by building a Content record for each one
 * from its start, end, value and meta, then comparing the two records with ==.
 */
@file:JvmName("CombinedAutomaticConflictResolverKt")

package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.persistence.conflictresolving.Content
import com.quanoto.rmf.dawn.persistence.conflictresolving.isContentEqual

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO

/**
 * Start and end are converted to zoned-time DTOs, so the comparison works on those DTO forms
 * rather than on the raw timestamp objects.
 */
private fun <T : DataPointValue> getContent(dataPoint: DataPoint<T>) =
    Content(
        startTimestamp = dataPoint.start.toZonedTimeDTO(),
        endTimestamp = dataPoint.end.toZonedTimeDTO(),
        value = dataPoint.value,
        meta = dataPoint.meta,
    )

public fun DataPoint<DataPointValue>.isContentEqual(other: DataPoint<DataPointValue>): Boolean {
    val content = getContent(this)
    val otherContent = getContent(other)

    // The result rests on Content's own equals.
    return content == otherContent
}
