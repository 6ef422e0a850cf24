/*
 * Declares the insulin-specific logging contract on top of MergeLogger, typed on history event ids
 * and events. It adds a report of a bolus merge's outcome and a dump of the insulin log entries
 * read for a date range.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logger.MergeLogger
import java.time.OffsetDateTime

interface InsulinMergeLogger : MergeLogger<HistoryEventId, HistoryEvent> {

    /**
     * Reports a merge's outcome. This covers the entries it updated, the reset end date and flags
     * for a bolus reset after the merge, an incomplete last run and whether the updates were
     * persisted.
     */
    fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    )

    /**
     * Logs the insulin history input for the given date range.
     */
    fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinMergeLogEntry>
    )
}
