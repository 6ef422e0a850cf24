/*
 * Carries the output of an insulin merge pass: the last history event handled, the resulting log
 * entries, a bolus-reset flag and two optional timestamps that default to null.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import java.time.OffsetDateTime

data class InsulinMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<InsulinMergeLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val trustedTimeAfterFailure: OffsetDateTime? = null,
    val lastTimeReset: OffsetDateTime? = null,
)
