/*
 * Storage contract for merge log entries: a batch save that reports success, a lookup by time
 * range, and a lookup by id that returns null when the entry is absent.
 */
package com.meldalio.logbook.common.merge

import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import java.time.OffsetDateTime

interface DataService<T : MergeLogEntry> {
    suspend fun saveInsulinEntries(list: List<T>): Boolean
    suspend fun getInsulinEntries(startingTime: OffsetDateTime, endingTime: OffsetDateTime): List<T>
    suspend fun getInsulinEntry(id: String): T?
}
