/*
 * Declares the logging contract for basal event merge runs, building on the generic MergeLogger
 * keyed by HistoryEventId over HistoryEvent items. It adds two basal-specific messages: the
 * outcome of one merge run, and the basal log entries read back for a requested date range.
 */
package com.meldalio.logbook.common.merge.basalevent.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.basalevent.BasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.logger.MergeLogger
import java.time.OffsetDateTime

interface BasalEventMergeLogger :
    MergeLogger<HistoryEventId, HistoryEvent> {

    /**
     * Reports a run's result for one device: the last event processed (null if there was none),
     * the log entries it produced, and flags for an incomplete previous run and for whether the
     * update was persisted.
     */
    fun logBasalEventMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BasalEventMergeLogEntry>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    )

    /**
     * Records the basal log entries returned for the startDate to endDate range under the same run
     * identifier.
     */
    fun logBasalInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BasalEventMergeLogEntry>,
    )
}
