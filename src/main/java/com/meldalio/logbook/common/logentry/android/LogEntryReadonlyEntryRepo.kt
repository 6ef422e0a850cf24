/*
 * Serves log entries through the ReadonlyEntryRepo interface by delegating to LogEntryRepo and
 * converting each LogEntry with asReadonlyEntry, passing the enabled feature provider on every
 * conversion. Reads come back as flows or suspend calls. Save and newEntry go the other way,
 * building LogEntry objects from editable entries. Every id-based method accepts only the
 * LogEntryId variant and unwraps its value before delegating. Single-entry lookups evict the DAO
 * object cache both before and after the read.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.asEditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Date

@UserScope
class LogEntryReadonlyEntryRepo(
    private val logEntryRepo: LogEntryRepo,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val dataService: DataService,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : ReadonlyEntryRepo {

    /**
     * Each list the source flow emits is converted element by element, so subscribers get a new
     * converted list on every emission.
     */
    override fun entriesSince(since: Instant): Flow<List<ReadonlyEntry>> {
        return logEntryRepo.since(since).map { logEntries ->
            logEntries.map { entry -> entry.asReadonlyEntry(enabledFeatureProvider) }
        }
    }

    override suspend fun getEntriesBetween(
        from: Instant, until: Instant, includeDeleted: Boolean, includeUnfinished: Boolean
    ): List<ReadonlyEntry> {
        // Entries are requested from the underlying repo in ascending order.
        return logEntryRepo.getEntriesBetween(from, until, SortOrder.ASCENDING)
            .map { entry -> entry.asReadonlyEntry(enabledFeatureProvider) }
    }

    override suspend fun deleteEntry(
        id: ReadonlyEntryId, postponeUpload: Boolean, filter: (ReadonlyEntry) -> Boolean
    ): Boolean {
        // Any other id variant throws IllegalArgumentException before the repo is touched; the
        // other id-based methods use the same check.
        require(id is ReadonlyEntryId.LogEntryId) { "LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}" }
        // The caller's filter is written against ReadonlyEntry, so each LogEntry the repo offers
        // is converted before the predicate decides whether it is deleted.
        return logEntryRepo.deleteEntry(id.value, postponeUpload) {
            filter(it.asReadonlyEntry(enabledFeatureProvider))
        }
    }

    override val refreshFlow: Flow<Unit> get() = logEntryRepo.refreshFlow

    override fun observeEntryWhileUnchanged(entry: ReadonlyEntry): Flow<ReadonlyEntry> {
        // Emits the given entry once and then completes, without watching storage for changes.
        return flowOf(entry)
    }

    override fun forceRefresh() {
        logEntryRepo.forceRefresh()
    }

    override fun entryById(id: ReadonlyEntryId): Flow<ReadonlyEntry?> {
        require(id is ReadonlyEntryId.LogEntryId) { "LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}" }
        return logEntryRepo.logEntryById(id.value).map { it?.asReadonlyEntry(enabledFeatureProvider) }
    }

    override fun entryByIdSynchronized(id: ReadonlyEntryId): Flow<ReadonlyEntry?> {
        require(id is ReadonlyEntryId.LogEntryId) { "LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}" }
        return logEntryRepo.logEntryByIdSynchronized(id.value)
            .map { it?.asReadonlyEntry(enabledFeatureProvider) }
    }

    override suspend fun getEntryById(id: ReadonlyEntryId): ReadonlyEntry? {
        require(id is ReadonlyEntryId.LogEntryId) { "LogEntryReadonlyEntryRepo only supports LogEntryId, but got ${id::class.simpleName}" }
        val logEntriesDao = dataService.getLogEntriesDao()
        // Evict the cached DAO object so the lookup reads the current database state.
        logEntriesDao.getObjectCache().remove(LogEntry::class.java, id.value)
        val logEntry = logEntryRepo.getLogEntryById(id.value)
        val result = logEntry?.asReadonlyEntry(enabledFeatureProvider)
        // Evicting again after the read leaves no cached copy of this id behind, so the next
        // lookup also reads the database.
        logEntriesDao.getObjectCache().remove(LogEntry::class.java, id.value)
        return result
    }

    override suspend fun getExactEntryById(id: ReadonlyEntryId): ReadonlyEntry? {
        // Runs the same lookup as getEntryById, including both cache evictions.
        return getEntryById(id)
    }

    override suspend fun save(entry: EditableEntry): ReadonlyEntryId {
        val logEntry = entry.toRealmLogEntry()
        // The save runs inside the persistence service's synchronized call for manual entries.
        logEntryPersistenceService.synchronizedCallForManualEntry {
            saveManualEntry(logEntry)
        }
        // The id is read from the converted object after the save has completed.
        return ReadonlyEntryId.LogEntryId(logEntry.id)
    }

    override fun newEntry(dateTime: ZonedDateTime): EditableEntry {
        val logEntry = LogEntry()
        // The date keeps millisecond precision, while createdAt below is cut to whole seconds. For
        // example, an instant at 90,500 ms gives a date of 90,500 ms and a createdAt of 90.
        val date = Date(dateTime.toInstant().toEpochMilli())
        logEntry.date = date
        logEntry.createdAt = dateTime.toInstant().epochSecond
        logEntry.initShallowCopyForChildren()
        return logEntry.toEntityLogEntry().asEditableEntry(enabledFeatureProvider)
    }
}
