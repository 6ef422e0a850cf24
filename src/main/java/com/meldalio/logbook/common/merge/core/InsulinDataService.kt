/*
 * Storage contract for insulin merge entries: reading by date range or id, saving a batch,
 * flagging a device's entries within a range, and two helpers over entry lists.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.DataService
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import java.time.OffsetDateTime

interface InsulinDataService : DataService<InsulinMergeLogEntry> {

    /**
     * Overridden from DataService with the entry type fixed to InsulinMergeLogEntry.
     */
    override suspend fun getInsulinEntries(startDate: OffsetDateTime, endDate: OffsetDateTime): List<InsulinMergeLogEntry>

    override suspend fun getInsulinEntry(id: String): InsulinMergeLogEntry?

    override suspend fun saveInsulinEntries(insulinEntries: List<InsulinMergeLogEntry>): Boolean

    suspend fun markAllEntriesAsNotUsableForAdvice(deviceId: DeviceId, startDate: OffsetDateTime, endDate: OffsetDateTime)

    /**
     * Unlike the storage calls, this and numberOfNewEntriesCreated are not suspend functions, so
     * callers need no coroutine.
     */
    fun filterWritableInsulinEntries(insulinEntries: List<InsulinMergeLogEntry>): List<InsulinMergeLogEntry>

    fun numberOfNewEntriesCreated(insulinEntries: List<InsulinMergeLogEntry>): Int
}
