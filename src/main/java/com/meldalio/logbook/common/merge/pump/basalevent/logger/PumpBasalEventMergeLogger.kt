/*
 * Defines the logging contract for the basal event merge. It extends the general MergeLogger over
 * history event ids and events with two basal-specific calls: one for a run's output, and one for
 * the basal entries read for a date range.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.logger.MergeLogger
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventMergeLogEntry
import java.time.OffsetDateTime

interface PumpBasalEventMergeLogger : MergeLogger<HistoryEventId, HistoryEvent> {

    fun logBasalEventMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<PumpBasalEventMergeLogEntry>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    )

    /**
     * startDate and endDate are printed as the requested range, separately from the entries
     * returned for it.
     */
    fun logBasalInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<PumpBasalEventMergeLogEntry>,
    )
}
