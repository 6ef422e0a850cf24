/*
 * Implements every InsulinMergeLogger method with an empty body, so a merge can run with this
 * logger while nothing is written to storage and none of the arguments are read. The class is
 * open, so a subclass can override single methods and keep the others silent.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

open class DummyInsulinMergeLogger : InsulinMergeLogger {

    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    ) {
    }

    override fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinMergeLogEntry>
    ) {
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) {
    }

    override fun logUnprocessedHistory(identifier: String, items: List<HistoryEvent>, lastSyncDate: OffsetDateTime?) {
    }
}
