/*
 * Declares the storage contract for read-only entries: flows for observing entries by time or by
 * id, suspend calls for one-shot reads, saving and deleting, and a refresh trigger.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.ZonedDateTime

interface ReadonlyEntryRepo {

    val refreshFlow: Flow<Unit>

    fun entriesSince(since: Instant): Flow<List<ReadonlyEntry>>

    fun entryById(id: ReadonlyEntryId): Flow<ReadonlyEntry?>

    /**
     * Defaults to entryById; implementations may override it.
     */
    fun entryByIdSynchronized(id: ReadonlyEntryId): Flow<ReadonlyEntry?> = entryById(id)

    fun forceRefresh()

    fun observeEntryWhileUnchanged(entry: ReadonlyEntry): Flow<ReadonlyEntry?>

    /**
     * By default deletion is allowed and every entry passes the filter; the returned Boolean is
     * whatever the implementation reports.
     */
    suspend fun deleteEntry(id: ReadonlyEntryId, allowDelete: Boolean = true, entryFilter: (ReadonlyEntry) -> Boolean = { true }): Boolean

    fun newEntry(dateTime: ZonedDateTime): EditableEntry

    suspend fun save(entry: EditableEntry): ReadonlyEntryId

    suspend fun getEntriesBetween(from: Instant, to: Instant, includeDeleted: Boolean = false, includeHidden: Boolean = false): List<ReadonlyEntry>

    suspend fun getExactEntryById(id: ReadonlyEntryId): ReadonlyEntry?

    suspend fun getEntryById(id: ReadonlyEntryId): ReadonlyEntry?

}
