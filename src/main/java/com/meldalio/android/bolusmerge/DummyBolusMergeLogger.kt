/*
 * Provides a BolusMergeLogger whose four callbacks all have empty bodies. A bolus merge can run
 * and report its start, unprocessed history, insulin history and output without anything being
 * recorded or any argument being read.
 */
package com.meldalio.android.bolusmerge

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.bolusmerge.BolusMergeLogger
import com.meldalio.logbook.common.bolusmerge.BolusMergeState
import com.meldalio.logbook.common.bolusmerge.InsulinLogEntry
import org.threeten.bp.OffsetDateTime

/**
 * Has no fields and no state, so a single instance behaves the same no matter how many merge runs
 * call it.
 */
class DummyBolusMergeLogger : BolusMergeLogger {
    override fun logBolusMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: BolusMergeState?,
        isPersistenceInProgress: Boolean,
    ) {
    }

    override fun logUnprocessedHistory(
        identifier: String,
        bolusHistoryEvents: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?,
    ) {
    }

    override fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinLogEntry>,
    ) {
    }

    /**
     * Even the lastRunIncomplete and isUpdatePersisted flags are dropped here, so nothing shows
     * whether the merge output was stored.
     */
    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    ) {
    }
}
