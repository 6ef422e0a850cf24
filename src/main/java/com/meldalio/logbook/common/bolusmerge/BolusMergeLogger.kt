/*
 * Contract for reporting the stages of one bolus-merge run, keyed by a run identifier: the start,
 * the unprocessed device events, the insulin log range that was read, and the final output.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import org.threeten.bp.OffsetDateTime

interface BolusMergeLogger {
    fun logBolusMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: BolusMergeState?,
        isPersistenceInProgress: Boolean
    )

    fun logUnprocessedHistory(
        identifier: String,
        bolusHistoryEvents: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    )

    fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinLogEntry>
    )

    /**
     * Called at the end of a run with the processor result's fields and whether the updates were
     * persisted.
     */
    fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    )
}
