/*
 * Writes each basal merge step as a debug log entry under one fixed tag. Every message begins with
 * "Run (identifier):" so lines from a single merge run can be grouped. Each message is a
 * trimMargin template, so it depends only on the values passed in and on their toString output. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.meldalio.logbook.common.merge.basalevent.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.TBRHistoryEvent
import com.meldalio.logbook.common.merge.basalevent.BasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import java.time.OffsetDateTime

class DefaultBasalEventMergeLogger : BasalEventMergeLogger {

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) {
        // trimMargin strips everything up to and including each "| ", keeps the unprefixed "Run"
        // line, and drops the blank last line. When there is no earlier state, the safe calls
        // print "null" for both the id and the time.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Device: ID=${device.id.value} Name=${device.name}
                | Pairing Time: ${device.pairingDateTime}
                | Old State: LastId=${oldState?.lastProcessedId} @ ${oldState?.lastProcessedDateTime}
                | Persistence in Progress: $isPersistenceInProgress
                """.trimMargin()
        )
    }

    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    ) {
        // Only TBRHistoryEvent items are printed, so any other event types in items are left out
        // of this line.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Last Sync: $lastSyncDate
                | Basal Events: ${items.filterIsInstance<TBRHistoryEvent>()}
            """.trimMargin()
        )
    }

    override fun logBasalInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BasalEventMergeLogEntry>
    ) {
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
                | Requested from: $startDate
                | Requested to: $endDate
                | Basal Log Entries: $logEntries
            """.trimMargin()
        )
    }

    override fun logBasalEventMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BasalEventMergeLogEntry>,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    ) {
        // This template is indented less than the others, but trimMargin strips up to the "|" on
        // each line, so the output lines up the same way.
        Log.d(
            BASAL_MERGE_TAG,
            """Run ($identifier):
            | Device ID: $deviceId
            | Last Processed Event: $lastProcessedEvent
            | Updated LogEntries: $updatedLogEntries
            | Last run incomplete: $lastRunIncomplete
            | Update persisted: $isUpdatePersisted
            """.trimMargin()
        )
    }

    companion object {
        /**
         * Shared tag for every message this logger writes, so basal merge output can be filtered
         * by it.
         */
        const val BASAL_MERGE_TAG = "BasalEventMerge"
    }
}
