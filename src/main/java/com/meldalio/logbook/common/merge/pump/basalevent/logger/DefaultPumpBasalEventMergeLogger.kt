/*
 * Writes debug log messages for a basal event merge run, all under one tag, so a run can be
 * followed by its identifier from its start, through the unprocessed history and the basal entries
 * read for a date range, to the merge output. Nothing is stored or returned. Each method only
 * formats its arguments into one multi-line message.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.TBRHistoryEvent
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import java.time.OffsetDateTime

/**
 * Implements the two basal-specific methods of its interface and the two that come from
 * MergeLogger.
 */
class DefaultPumpBasalEventMergeLogger : PumpBasalEventMergeLogger {

    /**
     * Reports the outcome of a run. A null lastProcessedEvent prints as null, and the list prints
     * through its own toString.
     */
    override fun logBasalEventMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<PumpBasalEventMergeLogEntry>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    ) {
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
            | Device ID: $deviceId
            | Last Processed Event: $lastProcessedEvent
            | Updated LogEntries: $updatedLogEntries
            | Last run incomplete: $lastRunIncomplete
            | Update persisted: $isUpdatePersisted
            """.trimIndent()
        )
    }

    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?,
    ) {
        // Only TBRHistoryEvent items are printed, so a non-empty items list can still show as an
        // empty list here.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Last Sync: $lastSyncDate
                | Basal Events: ${items.filterIsInstance<TBRHistoryEvent>()}
            """.trimIndent()
        )
    }

    override fun logBasalInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<PumpBasalEventMergeLogEntry>,
    ) {
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Requested from: $startDate
                | Requested to: $endDate
                | Basal Log Entries: $logEntries
            """.trimIndent()
        )
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean,
    ) {
        // A null oldState prints both LastId and the time as null instead of failing.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Device: ID=${device.id.value} Name=${device.name}
                | Pairing Time: ${device.pairingDateTime}
                | Old State: LastId=${oldState?.lastProcessedId} @ ${oldState?.lastProcessedDateTime}
                | Persistence in Progress: $isPersistenceInProgress
            """.trimIndent()
        )
    }

    companion object {
        /**
         * One tag for every message in this class, so all basal merge output can be filtered
         * together.
         */
        const val BASAL_MERGE_TAG = "BasalEventMerge"
    }
}
