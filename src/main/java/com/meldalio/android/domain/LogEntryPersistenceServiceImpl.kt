/*
 * Runs every log-entry write for backend sync, manual entry and data import on one coroutine scope
 * whose IO dispatcher is limited to one thread, under a shared mutex. The context objects are
 * private, so callers reach them only through the synchronizedCall methods, which hold the mutex
 * while the caller's block runs. Each context method switches onto the current scope and goes
 * through merge resolution, then version adjustment, then saveResultInDb, which writes through
 * dataAccess. cancelAndReset swaps in a new scope and a new dataAccess, and later calls use those
 * new instances.
 */
package com.meldalio.android.domain

import com.meldalio.android.database.DataService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@UserScope
class LogEntryPersistenceServiceImpl(
    private val logEntryMergeResolutionService: LogEntryMergeResolutionService,
    private val crcCalculator: CrcCalculator<LogEntry>,
    private val dataService: DataService,
    private val dispatcherProvider: DispatcherProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : LogEntryPersistenceService {
    /**
     * Guards whole caller blocks. The context methods do not lock it themselves, so they rely on
     * being called inside a synchronizedCall block. Mutex is not reentrant, so calling
     * synchronizedRead or another synchronizedCall from inside such a block would suspend forever.
     */
    private val mutex = Mutex()
    // Single-threaded scope so that all database work runs sequentially
    private var scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io.limitedParallelism(1))

    /**
     * Cancelling the old SupervisorJob makes pending withContext calls on the old scope end with
     * cancellation. The context objects read scope and dataAccess each time they are called, so
     * they switch to the replacements.
     */
    override fun cancelAndReset() {
        if (scope.isActive) {
            scope.cancel(null)
        }
        scope.coroutineContext.cancelChildren()
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io.limitedParallelism(1))
        dataAccess = LogEntryDataAccess(dataService = dataService, crcCalculator = crcCalculator)
    }

    /**
     * Built once at construction and rebuilt by cancelAndReset. Code that holds the old instance
     * keeps the old one.
     */
    internal var dataAccess = LogEntryDataAccess(
        dataService = dataService, crcCalculator = crcCalculator
    )

    private val synchronizedContextForBackendSync =
        object : LogEntryPersistenceService.SynchronizedContextForBackendSync {

            // Saves the backend copy only if the entry still exists locally and its stored version
            // equals the pushed version, meaning it was not edited during the push. For example,
            // pushed 3 and stored 3 saves the entry with version and syncVersion both 3. Stored 4
            // saves nothing. The backend copy is saved without merging and with saveResultToSend
            // false.
            override suspend fun savePutLogEntries(logEntryBeforePush: LogEntry, logEntryFromBackend: LogEntry) {
                withContext(scope.coroutineContext) {
                    val logEntryInDbOrNull = dataAccess.findEntryByIdOrNull(logEntryFromBackend.id)
                    val logEntryInDb = logEntryInDbOrNull ?: return@withContext
                    if (logEntryInDb.version == logEntryBeforePush.version) {
                        logEntryFromBackend.version = logEntryBeforePush.version!!
                        logEntryFromBackend.syncVersion = logEntryBeforePush.version!!

                        doNotMergeLogEntries(listOf(logEntryFromBackend)).also { mergeResolutionResult ->
                            saveResultInDb(mergeResolutionResult, false)
                        }
                    }
                }
            }

            override suspend fun deleteEntries(logEntries: List<LogEntry>) {
                withContext(scope.coroutineContext) {
                    dataAccess.deleteEntriesImmediately(logEntries)
                }
            }

            // Order matters. Entries that are still 0/0 become 1/1 first. Only the
            // toSyncWithBackend entries then get a version increment, and that list is empty
            // whenever merging was skipped.
            override suspend fun savePulledEntries(logEntries: List<LogEntry>): ResolvedEntities<LogEntry> {
                return withContext(scope.coroutineContext) {
                    mergeLogEntriesIfApplicable(logEntries)
                        .let { setDefaultVersionAndSyncVersion(it) }
                        .also { incrementVersion(it.toSyncWithBackend) }
                        .let { saveResultInDb(it, saveResultToSend = false) }
                }
            }
        }

    private val synchronizedContextForManualEntry =
        object : LogEntryPersistenceService.SynchronizedContextForManualEntry {

            override suspend fun markToDelete(logEntries: List<LogEntry>) {
                withContext(scope.coroutineContext) {
                    dataAccess.markEntriesToDelete(logEntries)
                }
            }

            // Increments the version of each entry to persist, for example from 2 to 3, then saves
            // with saveResultToSend true. Data import below follows the same path.
            override suspend fun saveManualEntry(logEntry: LogEntry): ResolvedEntities<LogEntry> {
                return withContext(scope.coroutineContext) {
                    mergeLogEntriesIfApplicable(listOf(logEntry))
                        .also { incrementVersion(it.toPersist.resolvedEntities) }
                        .let { saveResultInDb(it, saveResultToSend = true) }
                }
            }
        }

    private val synchronizedContextForDataImport =
        object : LogEntryPersistenceService.SynchronizedContextForDataImport {

            override suspend fun saveImportedEntries(logEntries: List<LogEntry>): ResolvedEntities<LogEntry> {
                return withContext(scope.coroutineContext) {
                    mergeLogEntriesIfApplicable(logEntries)
                        .also { incrementVersion(it.toPersist.resolvedEntities) }
                        .let { saveResultInDb(it, saveResultToSend = true) }
                }
            }
        }

    /**
     * Holds the same mutex as the write paths, so a read never runs between the steps of a
     * caller's synchronized block.
     */
    override suspend fun <T> synchronizedRead(action: suspend () -> T): T {
        return withContext(scope.coroutineContext) {
            mutex.withLock {
                action()
            }
        }
    }

    override suspend fun <T> synchronizedCallForBackendSync(
        function: suspend (LogEntryPersistenceService.SynchronizedContextForBackendSync) -> T
    ): T {
        return withContext(scope.coroutineContext) {
            mutex.withLock {
                function(synchronizedContextForBackendSync)
            }
        }
    }

    override suspend fun <T> synchronizedCallForManualEntry(
        function: suspend (LogEntryPersistenceService.SynchronizedContextForManualEntry) -> T
    ): T {
        return withContext(scope.coroutineContext) {
            mutex.withLock {
                function(synchronizedContextForManualEntry)
            }
        }
    }

    override suspend fun <T> synchronizedCallForDataImport(
        function: suspend (LogEntryPersistenceService.SynchronizedContextForDataImport) -> T
    ): T {
        return withContext(scope.coroutineContext) {
            mutex.withLock {
                function(synchronizedContextForDataImport)
            }
        }
    }

    /**
     * Mutates the entries in place and returns the same collection. A null version throws.
     */
    internal fun incrementVersion(logEntries: Collection<LogEntry>): Collection<LogEntry> {
        logEntries.forEach { newEntryFromBackend ->
            newEntryFromBackend.version = newEntryFromBackend.version!! + 1
        }

        return logEntries
    }

    /**
     * Merging is skipped when the feature is off, when the input is empty, or when the local table
     * has no entries. The flag is checked again after resolve, so if it turned off meanwhile, the
     * resolved result is dropped and the entries are saved unmerged.
     */
    internal suspend fun mergeLogEntriesIfApplicable(logEntries: List<LogEntry>): ResolutionResult<LogEntry> {
        val mergeFeatureIsEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.LOG_ENTRY_MERGE)

        return if (!mergeFeatureIsEnabled || logEntries.isEmpty() || dataAccess.logEntriesDbIsEmpty()) {
            doNotMergeLogEntries(logEntries)
        } else {
            val mergeResolutionResult = logEntryMergeResolutionService.resolve(logEntries)

            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.LOG_ENTRY_MERGE)) {
                mergeResolutionResult
            } else {
                doNotMergeLogEntries(logEntries)
            }
        }
    }

    /**
     * Treats every entry as imported, with nothing to sync or delete, so for 4 entries
     * importedCount is 4 and updatedCount is 0.
     */
    internal fun doNotMergeLogEntries(logEntries: List<LogEntry>): ResolutionResult<LogEntry> {
        return ResolutionResult(
            toPersist = ResolvedEntities(
                importedCount = logEntries.size,
                updatedCount = 0,
                resolvedEntities = logEntries,
            ),
            toSyncWithBackend = emptyList(),
            toDelete = emptyList(),
        )
    }

    /**
     * Marks the deletions before dumping the entries to persist. Only the persist part is returned
     * to callers.
     */
    internal suspend fun saveResultInDb(
        resolutionResult: ResolutionResult<LogEntry>,
        saveResultToSend: Boolean
    ): ResolvedEntities<LogEntry> {
        dataAccess.markEntriesToDelete(resolutionResult.toDelete.toList())

        val logEntriesToSave = resolutionResult.toPersist.resolvedEntities
        dataAccess.dumpEntriesToDb(logEntriesToSave, saveResultToSend)

        return resolutionResult.toPersist
    }

    /**
     * Only entries with both version and syncVersion exactly 0 are changed: 0/0 becomes 1/1, while
     * 0/2 or null/0 stay as they are. onEach mutates the same list objects, so copy only rewraps
     * them.
     */
    internal fun setDefaultVersionAndSyncVersion(
        resolvedEntries: ResolutionResult<LogEntry>
    ): ResolutionResult<LogEntry> {
        val toPersistWithNewVersion = resolvedEntries.toPersist.copy(
            resolvedEntities = resolvedEntries.toPersist.resolvedEntities.onEach { entry ->
                if (
                    entry.version?.let { it == 0 } == true
                    && entry.syncVersion?.let { it == 0 } == true
                ) {
                    entry.version = 1
                    entry.syncVersion = 1
                }
            }
        )

        return resolvedEntries.copy(toPersist = toPersistWithNewVersion)
    }

}
