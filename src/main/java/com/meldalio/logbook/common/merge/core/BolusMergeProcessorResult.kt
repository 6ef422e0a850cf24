package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import java.time.OffsetDateTime

/**
 * Data class holding the results of a bolus merge processing run
 *
 * @param lastProcessedEvent the last event processed by the processor, can be null
 * @param updatedLogEntries the list of entries for insulin that the processor modified in one or more steps
 * @param resetBolusAfterMerge boolean indicating if bolus should be reset after the current sync operation is processed
 * @param trustedTimeAfterFailure the trusted time to use after a processing failure, if any
 * @param lastTimeReset the time of the last reset, if any
 */
data class BolusMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<BolusMergeLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val trustedTimeAfterFailure: OffsetDateTime? = null,
    val lastTimeReset: OffsetDateTime? = null
)
