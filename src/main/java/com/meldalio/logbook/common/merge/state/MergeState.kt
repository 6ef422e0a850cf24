/*
 * Holds the id and the timestamp of the last history event processed.
 */
package com.meldalio.logbook.common.merge.state

import java.time.OffsetDateTime

data class MergeState<IdType>(
    val lastProcessedId: IdType,
    val lastProcessedDateTime: OffsetDateTime,
)
