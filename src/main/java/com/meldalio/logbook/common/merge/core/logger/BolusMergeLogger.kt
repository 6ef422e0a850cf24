/*
 * Declares the bolus-specific logging hooks of a merge run on top of the history-event hooks
 * inherited from MergeLogger; every method takes a run identifier that groups the records of one
 * run.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.logger.MergeLogger
import java.time.OffsetDateTime

interface BolusMergeLogger : MergeLogger<HistoryEventId, HistoryEvent> {

    fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>,
    )

    /**
     * Records the result of a run: the state to keep plus the updated logbook entries.
     */
    fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BolusMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    )
}
