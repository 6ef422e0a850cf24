/*
 * Declares the bolus operations that merge code needs beyond the generic DataService for
 * BolusMergeLogEntry values; the suspend ones must be called from a coroutine.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.DataService
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.OffsetDateTime

interface BolusDataService : DataService<BolusMergeLogEntry> {

    fun filterWritableInsulinEntries(insulinEntries: List<BolusMergeLogEntry>): List<BolusMergeLogEntry>

    suspend fun markAllEntriesAsNotUsableForAdvice(deviceId: DeviceId, start: OffsetDateTime, end: OffsetDateTime)

    suspend fun zeroOutInsulinEntries(ids: List<MergeLogEntryId>)

    /**
     * updateForFirstSyncResult treats a result above zero, together with existing manual entries,
     * as grounds to force a bolus reset.
     */
    fun numberOfNewEntriesCreated(insulinEntries: List<BolusMergeLogEntry>): Int
}
