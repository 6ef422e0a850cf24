/*
 * Implements every BolusMergeLogger method as a no-op that ignores its arguments and returns Unit,
 * so a merge can run with logging switched off and no files written.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

/**
 * Logger that does not perform any logging.
 */
open class DummyBolusMergeLogger : BolusMergeLogger {
    /**
     * Because the class is open, a subclass can override only the methods it cares about and
     * inherit empty bodies for the rest.
     */
    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?,
    ) = Unit
    override fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>,
    ) = Unit
    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean,
    ) = Unit

    /**
     * Even isUpdatePersisted and the updated entries are ignored, so nothing about the run's
     * outcome is recorded.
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
        isUpdatePersisted: Boolean,
    ) = Unit
}
