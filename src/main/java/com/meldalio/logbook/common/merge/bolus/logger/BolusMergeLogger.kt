/*
 * Specializes MergeLogger to history events keyed by HistoryEventId and adds two bolus-specific
 * hooks, one for insulin history over a date range and one for the merge outcome.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.logger.MergeLogger
import java.time.OffsetDateTime

public interface BolusMergeLogger : MergeLogger<HistoryEventId, HistoryEvent> {
    /**
     * Receives the bolus log entries found between startDate and endDate, tagged with the caller's
     * identifier.
     */
    public abstract fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>
    )

    /**
     * Reports the merge outcome for one device, including reset, incomplete-run and persistence
     * flags; lastProcessedEvent and lastTimeReset may be null.
     */
    public abstract fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BolusMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    )
}
