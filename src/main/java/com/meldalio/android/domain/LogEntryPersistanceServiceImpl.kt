/*
 * Persists log entries through a DAO, running most writes on one single-thread executor. Callers
 * reach it either through deferred Rx Observables that block on the submitted task, or through
 * suspend functions on a dispatcher that wraps the same executor. Incoming entries are
 * bulk-inserted when the table is empty. Otherwise the merge resolution service decides which
 * entries to delete and which to save, and the newest modifiedAt of the saved entries is stored in
 * the core preferences. Call init after shutDown, because shutting down stops the executor for
 * good.
 */
package com.meldalio.android.domain

import android.content.SharedPreferences
import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import java.sql.SQLException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import rx.Observable

@Singleton
class LogEntryPersistanceServiceImpl @Inject constructor(
    private val logEntryMergeResolutionService: LogEntryMergeResolutionService,
    private val crcCalculator: CrcCalculator<LogEntry>,
    private val dataService: DataService,
    @Named("Core") private val coreSharedPreferences: SharedPreferences
) : LogEntryPersistanceService, LogEntryPersistenceServiceSuspending {

    /**
     * One thread runs the submitted writes one after another, and the dispatcher below wraps the
     * same thread, so Rx and coroutine callers share one queue.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var dispatcher: CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * Builds a new executor and dispatcher so that tasks can run again after shutDown has
     * terminated the old executor. The old executor is not shut down here.
     */
    override fun init() {
        executor = Executors.newSingleThreadExecutor()
        dispatcher = executor.asCoroutineDispatcher()
    }

    override fun removeEntries(logEntries: List<LogEntry>, setDeleteFlag: Boolean): Observable<Any> {
        return Observable.defer {
            // Thanks to defer, nothing is submitted until subscription. The get() call then blocks
            // the subscribing thread until the delete finishes.
            Observable.just(executor.submit(Runnable {
                dataService.logEntriesDao.deleteLogEntries(logEntries, setDeleteFlag)
            }).get())
        }
    }

    override suspend fun removeEntriesSuspending(logEntries: List<LogEntry>, setDeleteFlag: Boolean) = withContext(dispatcher) {
        dataService.logEntriesDao.deleteLogEntries(logEntries, setDeleteFlag)
    }

    override fun saveEntries(logEntries: List<LogEntry>): Observable<ResolvedEntities<LogEntry>> {
        return Observable.defer {
            Observable.just(executor.submit(Callable<ResolvedEntities<LogEntry>> { saveEntriesBlocking(logEntries) }).get())
        }
    }

    @Throws(SQLException::class)
    override fun saveEntriesBlocking(incomingEntries: List<LogEntry>): ResolvedEntities<LogEntry> {
        // An empty list returns zero counts and never touches the DAO.
        if (incomingEntries.isEmpty()) {
            return ResolvedEntities(0, 0, incomingEntries)
        }
        val logEntriesDao = dataService.logEntriesDao
        // With an empty table there is nothing to merge against. Each entry gets a fresh CRC and
        // the batch is bulk-inserted, so 3 entries give ResolvedEntities(3, 0, entries). The
        // last-modified preference is not updated on this path.
        return if (logEntriesDao.countOf() == 0L) {
            for (incomingEntry in incomingEntries) {
                incomingEntry.crc = crcCalculator.compute(incomingEntry)
            }
            logEntriesDao.insertEntriesInitially(incomingEntries, dataService)
            ResolvedEntities(incomingEntries.size, 0, incomingEntries)
        } else {
            val result = logEntryMergeResolutionService.resolve(incomingEntries)
            // Entries the merge rejects are deleted with the delete flag set before the survivors
            // are saved as non-local, so their versions stay as resolved.
            logEntriesDao.deleteLogEntries(ArrayList(result.deletedEntries), true)
            val resolvedEntities = result.resolvedEntities
            saveEntriesInternal(resolvedEntities.resolvedEntities.toTypedArray(), false)
            saveLastModifiedDate(resolvedEntities.resolvedEntities)
            resolvedEntities
        }
    }

    override fun saveEntryFromBackend(
        logEntryBeforePush: LogEntry,
        logEntryFromBackend: LogEntry
    ): Observable<Any> {
        return Observable.defer<Any> {
            Observable.just(executor.submit(Runnable {
                // If the entry no longer exists locally, the backend copy is dropped.
                val databaseLogEntry = dataService.logEntriesDao.getSingle(
                    logEntryFromBackend.id
                ) ?: return@Runnable

                if (databaseLogEntry.version != logEntryBeforePush.version) {
                    // Someone has changed the entry in the mean time
                    // We should not overwrite this.
                    return@Runnable // no-op
                }

                // Both version fields take the pre-push version. The entry is saved as non-local,
                // so its version is not bumped and an existing CRC is kept.
                logEntryFromBackend.version = logEntryBeforePush.version
                logEntryFromBackend.syncVersion = logEntryBeforePush.version
                saveEntriesInternal(arrayOf<LogEntry>(logEntryFromBackend), false)
            }).get())
        }
    }

    override fun saveEntryLocal(logEntry: LogEntry): Observable<ResolvedEntities<LogEntry>> {
        return Observable.defer {
            Observable.just(executor.submit(Callable<ResolvedEntities<LogEntry>> { resolveAndSaveEntryLocal(logEntry) }).get())
        }
    }

    override suspend fun saveEntryLocalSuspending(logEntry: LogEntry): ResolvedEntities<LogEntry> = withContext(dispatcher) {
        resolveAndSaveEntryLocal(logEntry)
    }

    override fun shutDown(): Observable<Unit> {
        return Observable.defer {
            shutDownInternal()
            Observable.just(Unit)
        }
    }

    /**
     * Runs in the caller's context, which can block it for up to the termination wait.
     */
    override suspend fun shutDownSuspending() = coroutineScope { shutDownInternal() }

    private fun resolveAndSaveEntryLocal(logEntry: LogEntry): ResolvedEntities<LogEntry> {
        val logEntriesDao = dataService.logEntriesDao
        // A single local entry in an empty table is saved as local, so its version is incremented
        // and its CRC computed. The result is ResolvedEntities(1, 0, [entry]).
        return if (logEntriesDao.countOf() == 0L) {
            val incomingEntries = arrayOf<LogEntry>(logEntry)
            saveEntriesInternal(incomingEntries, true)
            ResolvedEntities(1, 0, listOf(logEntry))
        } else {
            val result = logEntryMergeResolutionService.resolveLocal(logEntry)
            logEntriesDao.deleteLogEntries(ArrayList(result.deletedEntries), true)
            val resolvedEntities = result.resolvedEntities
            saveEntriesInternal(resolvedEntities.resolvedEntities.toTypedArray(), true)
            saveLastModifiedDate(resolvedEntities.resolvedEntities)
            resolvedEntities
        }
    }

    @Throws(SQLException::class)
    private fun saveEntriesInternal(newEntries: Array<LogEntry>, isLocal: Boolean) {
        for (newEntry in newEntries) {
            if (isLocal) {
                // The CRC is computed after the version increment, so it sees the new version
                // number.
                newEntry.version++
                newEntry.crc = crcCalculator.compute(newEntry)
                dataService.logEntriesDao.saveLogEntryFromLocal(newEntry)
            } else {
                // Backend entries keep the CRC they arrived with. One is computed only when it is
                // missing.
                if (newEntry.crc == null) {
                    newEntry.crc = crcCalculator.compute(newEntry)
                }
                dataService.logEntriesDao.saveLogEntryWithoutShallowCopies(newEntry)
            }
        }
    }

    private fun saveLastModifiedDate(logEntries: Collection<LogEntry>) {
        // Entries without modifiedAt are skipped, and if none have one the method writes nothing.
        // For modifiedAt values 100, null and 250, the value 250 is stored.
        val newestEntryTimestamp = logEntries
            .filter { it.modifiedAt != null }
            .maxByOrNull { it.modifiedAt!! }
            ?.let { it.modifiedAt!! } ?: return
        // A zero or negative timestamp is never stored.
        if (newestEntryTimestamp > 0) {
            val editor = coreSharedPreferences.edit()
            editor.putLong("PREF_LAST_MODIFIED", newestEntryTimestamp)
            editor.apply()
        }
    }

    private fun shutDownInternal() {
        // shutdownNow interrupts the running task and drops queued ones. The wait then lasts up to
        // 120 seconds, and its result is ignored.
        executor.shutdownNow()
        executor.awaitTermination(120L, TimeUnit.SECONDS)
    }
}
