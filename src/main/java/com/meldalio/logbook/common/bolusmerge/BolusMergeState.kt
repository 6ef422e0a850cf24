/*
 * Holds the id and time of the last history event that bolus merging processed.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.HistoryEventId
import org.threeten.bp.OffsetDateTime

data class BolusMergeState(
    val lastProcessedEventId: HistoryEventId,
    val lastProcessedEventDateTime: OffsetDateTime)
