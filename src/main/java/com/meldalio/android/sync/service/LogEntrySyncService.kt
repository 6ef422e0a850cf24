/*
 * Keeps the user's log entries in step with the backend by pushing local changes, pulling remote
 * ones, and repeating until a push finds nothing left to send. sync() runs buildSyncSequence
 * inside the persistence service's synchronized backend-sync call and turns the outcome into a
 * SyncInfo. Each pass first pushes unsynced and deleted entries in parallel. It then fetches
 * modified and deleted entries concurrently into processors, which are applied one after another.
 * Finally it advances the cursor in logEntrySyncStore, which holds the last entry id and the last
 * sync time.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryStats
import com.meldalio.android.domain.wrapper.LogEntryWrapper
import com.meldalio.android.net.LogEntryHttpService
import com.meldalio.android.sync.UploadLogEntryMealImagesUseCase
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import retrofit2.Response

@UserScope
internal class LogEntrySyncService(
    private val logEntryHttpService: LogEntryHttpService,
    private val logEntrySyncStore: LogEntrySyncStore,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val dataService: DataService,
    private val uploadLogEntryMealImages: UploadLogEntryMealImagesUseCase,
) : AuthenticatedSyncService<LogEntrySyncSubject> {

    override val syncSubjectClass: Class<LogEntrySyncSubject> = LogEntrySyncSubject::class.java

    /**
     * Pushes once, then loops: pull, skipping the ids from the previous push, and push again,
     * continuing while that push sent anything. On the 11th pass attempts becomes 11 and require
     * throws, so there are at most 10 pulls and sync() reports an error.
     */
    private suspend fun buildSyncSequence() {
        coroutineScope {
            logEntryPersistenceService.synchronizedCallForBackendSync {

                var attempts = 0
                var pushResult = pushUpdatedAndDeletedEntries(this)

                do {
                    require(++attempts <= MAX_SYNC_ATTEMPTS) { "Max sync attempts reached." }
                    // The outer coroutineScope is passed so that both pull requests run as its
                    // children; if one fails, the scope cancels the other.
                    pullEntriesFromBackend(pushResult.pushedLogEntryIds, this@coroutineScope, this@synchronizedCallForBackendSync)
                    pushResult = pushUpdatedAndDeletedEntries(this@synchronizedCallForBackendSync)
                } while (pushResult.totalEntriesPushed > 0)
            }
        }
    }

    /**
     * Null stays null when no sync time has been stored yet; otherwise the instant is rendered as
     * an RFC 1123 string in GMT.
     */
    private fun formatModifiedSince(instant: Instant?): String? {
        return instant?.withGMTZone()?.format(HttpHeaderFormatter)
    }

    private suspend fun getLogEntryStats(): LogEntryStats =
        logEntryHttpService
            .getLogEntryStats(formatModifiedSince(logEntrySyncStore.lastLogEntrySyncTime))

    /**
     * Yields null when the header is absent; a value not in RFC 1123 form makes
     * ZonedDateTime.parse throw.
     */
    private fun parseLastModifiedHeader(response: Response<*>): Instant? =
        response
            .raw().headers[LAST_MODIFIED_HEADER]
            ?.let { ZonedDateTime.parse(it, HttpHeaderFormatter).toInstant() }

    // ----------------------- Additional processors -----------------------

    internal suspend fun pullDeletedLogEntriesIntoProcessor(
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
    ): PulledLogEntryProcessor {
        val response = logEntryHttpService
            .getDeletedLogEntries(formatModifiedSince(logEntrySyncStore.lastLogEntrySyncTime))
        // The message lambda throws HttpException itself, so a failed response surfaces as
        // HttpException rather than IllegalArgumentException.
        require(response.raw().isSuccessful) { throw HttpException(response) }
        val logEntries = requireNotNull(response.body()).logEntries
        val lastModifiedAt = parseLastModifiedHeader(response)
        // Deletion is deferred until process() runs, so nothing is written locally while the other
        // fetch may still fail.
        return object : PulledLogEntryProcessor {
            override suspend fun process(): Instant? {
                synchronizedContext.deleteEntries(logEntries)
                return lastModifiedAt
            }
        }
    }

    // --------------------------- Pull entries ---------------------------

    /**
     * Pull data from backend if there are any updates or deleted entries pending.
     */
    internal suspend fun pullEntriesFromBackend(
        pushedLogEntryIds: List<String>,
        coroutineScope: CoroutineScope,
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
    ) {
        // The stats call uses the stored sync time; a count of zero or less swaps that fetch for
        // SKIP, whose process() returns null.
        val logEntryStats = getLogEntryStats()
        val processors = awaitAll(
            coroutineScope.async {
                if (logEntryStats.modifiedEntryCount <= 0L) {
                    return@async SKIP
                }
                pullLogEntriesIntoProcessor(synchronizedContext, pushedLogEntryIds.toSet())
            },
            coroutineScope.async {
                if (logEntryStats.deletedEntryCount <= 0L) {
                    return@async SKIP
                }
                pullDeletedLogEntriesIntoProcessor(synchronizedContext)
            },
        )

        // Processors run in list order, modified entries first and then deletions, and only after
        // both fetches have finished.
        val entriesSyncTimestamps = processors.map { processor -> processor.process() }
        // Nulls from SKIP are dropped and the latest time wins: if modified entries end at epoch
        // second 1000 and deletions report 1200, the store gets 1200.
        updateLastLogEntrySyncTime(entriesSyncTimestamps.filterNotNull())
    }

    internal suspend fun pullLogEntriesIntoProcessor(
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
        pushedLogEntryIds: Set<String>,
    ): PulledLogEntryProcessor {
        val allLoadedLogEntries = mutableListOf<LogEntry>()

        // The cursor starts from the stored id and sync time, sent as epoch seconds; both may be
        // null on the first sync.
        var lastId = logEntrySyncStore.lastLogEntrySyncId
        var lastModifiedAt = logEntrySyncStore.lastLogEntrySyncTime?.epochSecond

        var response = logEntryHttpService.getLogEntries(lastId, lastModifiedAt)

        while (true) {
            require(response.raw().isSuccessful) { throw HttpException(response) }
            val linkHeader = response.raw().headers[LINK_HEADER]

            with(requireNotNull(response.body())) {
                allLoadedLogEntries += logEntries
                    .filter { it.id !in pushedLogEntryIds }
                    .filter { it.isValid() }
                // Each page body supplies the cursor for the next request and for the values
                // stored by process().
                lastId = this.lastId
                lastModifiedAt = this.lastModifiedAt
            }

            // A page without a Link header is the last; otherwise the next page is requested with
            // the updated cursor.
            if (linkHeader == null) {
                break
            }

            response = logEntryHttpService.getLogEntries(lastId, lastModifiedAt)
        }

        return object : PulledLogEntryProcessor {
            override suspend fun process(): Instant? {
                // The entry id cursor is stored here, while the time is returned so that
                // pullEntriesFromBackend can keep the maximum.
                synchronizedContext.savePulledEntries(allLoadedLogEntries)
                logEntrySyncStore.lastLogEntrySyncId = lastId
                return lastModifiedAt?.let { Instant.ofEpochSecond(it) }
            }
        }
    }

    // --------------------------- Push entries ---------------------------

    private suspend fun pushDeletedLogEntries(
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
    ): List<Unit> =
        coroutineScope {
            // Each locally deleted entry is sent as a DELETE in parallel. The local row is removed
            // only after that request succeeds. A failure throws, and coroutineScope cancels the
            // remaining requests.
            dataService.logEntriesDao
                .deletedEntries
                .map { logEntry ->
                    async {
                        val response = logEntryHttpService.deleteLogEntry(logEntry.id)
                        require(response.raw().isSuccessful) { throw HttpException(response) }
                        synchronizedContext.deleteEntries(listOf(logEntry))
                        Unit
                    }
                }
                .awaitAll()
        }

    private suspend fun pushNotSyncedLogEntries(
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
    ): List<String> =
        coroutineScope {
            dataService.logEntriesDao
                .unsyncedLogEntries
                .map { logEntry ->
                    async {
                        // The server's returned copy is used for the image upload and is saved
                        // alongside the local entry through savePutLogEntries.
                        val savedLogEntry = logEntryHttpService.putLogEntry(logEntry.id, LogEntryWrapper(logEntry))
                        uploadLogEntryMealImages(savedLogEntry.logEntry)
                        synchronizedContext.savePutLogEntries(logEntry, savedLogEntry.logEntry)
                        logEntry.id
                    }
                }
                .awaitAll()
        }

    internal suspend fun pushUpdatedAndDeletedEntries(
        synchronizedContext: LogEntryPersistenceService.SynchronizedContextForBackendSync,
    ): PushResult {

        // Unsynced entries are pushed before deletions, not concurrently with them.
        val pushedLogEntryIds = pushNotSyncedLogEntries(synchronizedContext)
        val pushedDeletedLogEntries = pushDeletedLogEntries(synchronizedContext)

        // Both kinds count, so the loop in buildSyncSequence repeats after any successful push or
        // delete.
        val totalEntriesPushed = pushedLogEntryIds.size + pushedDeletedLogEntries.size
        return PushResult(pushedLogEntryIds, totalEntriesPushed)
    }

    // ------------------------------ Common -------------------------------

    private fun updateLastLogEntrySyncTime(entriesSyncTimestamps: List<Instant>) {
        // An empty list gives null from maxOrNull, leaving the stored time unchanged.
        entriesSyncTimestamps
            .toMutableList()
            .maxOrNull()
            ?.let { logEntrySyncStore.lastLogEntrySyncTime = it }
    }

    /**
     * Any throwable from the sequence becomes an error SyncInfo. Connectivity failures are still
     * returned as errors but are not logged as crashes.
     */
    override suspend fun sync(): SyncInfo = runCatching { buildSyncSequence() }
        .onFailure {
            if (it !is NoConnectivityException) {
                Log.logNonFatalCrash(it)
            }
        }
        .fold(
            onSuccess = { createSuccessSyncInfo() },
            onFailure = { createErrorSyncInfo(it) },
        )

    /**
     * GMT is used because RFC 1123 header dates are expressed in that zone.
     */
    internal fun Instant.withGMTZone(): ZonedDateTime =
        this.atZone(ZoneId.of("GMT"))

    internal interface PulledLogEntryProcessor {
        suspend fun process(): Instant?
    }

    internal data class PushResult(
        val pushedLogEntryIds: List<String>,
        val totalEntriesPushed: Int,
    )

    companion object {
        const val LAST_MODIFIED_HEADER = "Last-Modified"
        const val LINK_HEADER = "Link"

        /**
         * Caps the passes of the push and pull loop in buildSyncSequence.
         */
        private const val MAX_SYNC_ATTEMPTS = 10

        internal val HttpHeaderFormatter: DateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME

        @JvmField
        internal val SKIP: PulledLogEntryProcessor = object : PulledLogEntryProcessor {
            override suspend fun process(): Instant? = null
        }
    }
}
