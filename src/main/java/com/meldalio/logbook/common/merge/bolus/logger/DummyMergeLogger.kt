/*
 * Implements BolusMergeLogger with every method left empty, so calls are accepted and discarded
 * without output or side effects. The class is open, so a subclass can override only the hooks it
 * needs.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

public open class DummyMergeLogger : BolusMergeLogger {

    /**
     * Inherited from MergeLogger rather than declared in BolusMergeLogger; all arguments are
     * ignored.
     */
    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    ) {
    }

    override fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>
    ) {
    }

    /**
     * Also a MergeLogger member; oldState and the persistence flag are ignored.
     */
    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) {
    }

    /**
     * Discards the full merge outcome, so nothing about the run is recorded.
     */
    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BolusMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    ) {
    }
}
