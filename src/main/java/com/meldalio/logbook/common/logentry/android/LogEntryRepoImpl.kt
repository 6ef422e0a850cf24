/*
 * Serves the user's log entries from an ORMLite DAO, both as one-off lists and as flows that
 * re-run their query each time refreshFlow emits. Most list reads go through toLogEntryList, which
 * drops entries with unsupported pen status flags, converts the rest and then removes empty
 * entries, plus entries holding only unsupported pen data when PEN_INTEGRATION is off. Refresh
 * signals come from forceRefresh(), from a DAO observer registered while refreshFlow has
 * collectors, and from successful log entry syncs seen by start(). refreshFlow combines these
 * signals with logEntryUpdateSource.logEntryUpdates, so it emits nothing until that source has
 * emitted at least once. start() suspends for as long as it collects.
 */
package com.meldalio.logbook.common.logentry.android

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.QueryBuilder
import com.meldalio.android.database.DataService
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.Tag
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.containsOnlyUnsupportedPenData
import com.meldalio.logbook.common.logentry.core.isEmpty
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import java.sql.SQLException
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@UserScope
public class LogEntryRepoImpl(
    dataService: DataService,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    logEntryUpdateSource: LogEntryUpdateSource,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val unsupportedPenStatusFlagsChecker: UnsupportedPenStatusFlagsChecker,
    internal val logEntryPersistenceService: LogEntryPersistenceService,
) : LogEntryRepo,
    LogEntrySearchRepo<
        QueryBuilder<LogEntry, String>,
        QueryBuilder<LogEntryNutritionalConstituent, Int>,
        QueryBuilder<Tag, Int>,
    >,
    UserServiceStart {

    internal val logEntryDao: LogEntryDao = dataService.logEntriesDao

    /**
     * An entry is kept when it has no pen extension or its flags are null; it is dropped only when
     * the checker finds an unsupported flag in its vendor status flags.
     */
    private fun filterOutUnsupportedPenEntries(entries: List<LogEntry>): List<LogEntry> =
        entries
            .filter { logEntry ->
                val flags = logEntry.penExtension?.vendorStatusFlags
                !(flags != null &&
                    unsupportedPenStatusFlagsChecker.containsUnsupportedPenStatusFlag(flags))
            }

    private fun toLogEntryList(
        logEntries: List<LogEntry>,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // The feature is checked on each call, so a change takes effect on the next read.
        val isInternalVersion = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
        return filterOutUnsupportedPenEntries(logEntries)
            .map { it.toEntityLogEntry() }
            .filterNot {
                // The entry filters run after conversion because they work on the core entity. For
                // example, with PEN_INTEGRATION disabled, an entry carrying only unsupported pen
                // data is removed; with it enabled, that entry stays unless it is empty.
                it.isEmpty() ||
                    (!isInternalVersion && it.containsOnlyUnsupportedPenData())
            }
    }

    /**
     * Each refreshFlow signal re-runs the range query, newest first. flowOn moves the upstream
     * work, including refreshFlow's observer registration, onto the io dispatcher.
     */
    override fun between(
        since: Instant,
        until: Instant,
    ): Flow<List<com.meldalio.logbook.common.logentry.core.LogEntry>> =
        refreshFlow
            .map {
                getEntriesBetween(since, until, SortOrder.DESCENDING)
            }
            .flowOn(dispatcherProvider.io)

    override fun since(instant: Instant): Flow<List<com.meldalio.logbook.common.logentry.core.LogEntry>> =
        between(instant, Instant.MAX)

    override fun deleteEntry(
        id: String,
        notifyServer: Boolean,
        confirmationCheck: (logEntry: com.meldalio.logbook.common.logentry.core.LogEntry) -> Boolean,
    ): Boolean {
        // Returns true only when the row exists, confirmationCheck approves it and the delete
        // completes. An unknown id, a refusal or any SQLException all yield false, and the
        // exception is swallowed.
        try {
            val logEntry = logEntryDao.queryForId(id) ?: return false
            if (confirmationCheck(logEntry.toEntityLogEntry())) {
                logEntryDao.deleteLogEntry(logEntry, notifyServer)
                return true
            }
        } catch (ignored: SQLException) {
        }

        return false
    }

    override fun forceRefresh() {
        // The cache is cleared before the signal is emitted, so the re-queries read fresh rows
        // instead of cached objects; when no cache is configured, this step is skipped.
        logEntryDao.objectCache?.clear(LogEntry::class.java)
        // tryEmit does not suspend. With no collectors the signal is lost, and with slow
        // collectors the one-slot DROP_OLDEST buffer holds at most one pending refresh.
        forceRefresh.tryEmit(Unit)
    }

    override fun getAll(sortOrder: SortOrder): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // Unlike most reads here, these rows are only converted and skip the pen and empty-entry
        // filters.
        return logEntryDao.getAll(sortOrder == SortOrder.ASCENDING)
            .map { it.toEntityLogEntry() }
    }

    override fun getEntriesAtPage(page: Int, pageSize: Int): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        val entries = mutableListOf<LogEntry>()
        val iterator = logEntryDao
            .getLogEntriesIterator(false, "date_of_entry", "created_at")
        // Serialises paging on this instance. Even the early return still runs the finally block,
        // so the iterator is always closed.
        synchronized(this) {
            try {
                try {
                    // For example, page 2 with pageSize 20 moves the iterator by 40 rows, then
                    // that row and up to 19 more are collected.
                    val startTime = (page * pageSize)
                    val logEntryAtPage: LogEntry? = iterator.moveRelative(startTime)
                    if (logEntryAtPage == null) {
                        // not enough entries for the requested page
                        return emptyList()
                    } else {
                        entries.add(logEntryAtPage)
                    }
                    while (iterator.hasNext() && entries.size < pageSize) {
                        entries.add(iterator.next())
                    }
                } catch (ex: Exception) {
                    // If a read fails, the error is logged as non-fatal and the rows gathered so
                    // far are returned.
                    Log.logNonFatalCrash(ex)
                }
            } finally {
                iterator.closeQuietly()
            }
        }

        // Filtering happens after paging, so a page can hold fewer than pageSize entries even when
        // more rows follow.
        return toLogEntryList(entries)
    }

    override fun getEntriesBetween(
        from: Instant,
        to: Instant,
        sortOrder: SortOrder,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        return toLogEntryList(
            logEntryDao.getLogEntriesBetween(
                from,
                to,
                sortOrder == SortOrder.ASCENDING,
                "date_of_entry",
                "created_at",
            ),
        )
    }

    /**
     * The nutrition and tag builders are wrapped in lambdas, so a builder is created only when
     * prepareQuery calls for one, and each call gets a new one from the DAO's factory.
     */
    override fun getEntriesWithSearchQuery(
        prepareQuery: (
            logEntryQueryBuilder: QueryBuilder<LogEntry, String>,
            nutritionTagQueryBuilder: () -> QueryBuilder<LogEntryNutritionalConstituent, Int>,
            tagQueryBuilder: () -> QueryBuilder<Tag, Int>,
        ) -> QueryBuilder<LogEntry, String>,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> =
        toLogEntryList(
            logEntryDao.runQuery { logEntryQueryBuilder, nutritionTagQueryBuilderFactory, tagQueryBuilderFactory ->
                prepareQuery(
                    logEntryQueryBuilder,
                    { nutritionTagQueryBuilderFactory.queryBuilder() },
                    { tagQueryBuilderFactory.queryBuilder() },
                )
            },
        )

    override fun getEntriesWithTempBasal(
        from: Instant,
        to: Instant,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // Bounds are passed as epoch seconds, so any sub-second part of from and to is dropped.
        return toLogEntryList(
            logEntryDao.getLogEntriesWithTempBasal(from.epochSecond, to.epochSecond),
        )
    }

    override suspend fun getLogEntriesWithLocation():
        List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        return toLogEntryList(
            logEntryDao.logEntriesWithLocation,
        )
    }

    override fun getLogEntryById(id: String): com.meldalio.logbook.common.logentry.core.LogEntry? {
        // Unfiltered lookup; returns null when no row has this id.
        return logEntryDao.queryForId(id)?.toEntityLogEntry()
    }

    override fun getPenEntriesImportedIncompleteAndCreatedBetween(
        from: Instant,
        to: Instant,
        sortOrder: SortOrder,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // These entries are ordered by created_at only, not by date_of_entry.
        return toLogEntryList(
            logEntryDao.getPenEntriesImportedIncompleteCreatedBetween(
                from,
                to,
                sortOrder == SortOrder.ASCENDING,
                "created_at",
            ),
        )
    }

    override fun getVerifiedEntries(
        verifiedBySource: DeviceModel,
        limit: Int,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // The device model's id selects the verifying source; the limit is widened to Long for the
        // DAO.
        return toLogEntryList(
            logEntryDao.getLogEntriesVerifiedBySourceType(
                verifiedBySource.id,
                limit.toLong(),
            ),
        )
    }

    override fun getVerifiedEntriesPreviousTo(
        logEntry: com.meldalio.logbook.common.logentry.core.LogEntry,
        verifiedBySourceId: String,
        limit: Int,
    ): List<com.meldalio.logbook.common.logentry.core.LogEntry> {
        // The given entry's dateTime, in epoch seconds, is the anchor for the earlier entries.
        return toLogEntryList(
            logEntryDao.getLogEntriesBeforeAndVerifiedBy(
                logEntry.dateTime.toEpochSecond(),
                verifiedBySourceId,
                limit.toLong(),
            ),
        )
    }

    override fun logEntryById(id: String): Flow<com.meldalio.logbook.common.logentry.core.LogEntry?> {
        return refreshFlow
            .map {
                // Re-reads the row on every refresh and emits null once it no longer exists; this
                // result is not filtered.
                logEntryDao.queryForId(id)?.toEntityLogEntry()
            }
            .flowOn(dispatcherProvider.io)
    }

    override fun logEntryByIdSynchronized(id: String): Flow<com.meldalio.logbook.common.logentry.core.LogEntry?> {
        return refreshFlow
            .map {
                // Same lookup as logEntryById, but run inside the persistence service's
                // synchronizedRead.
                logEntryPersistenceService.synchronizedRead {
                    logEntryDao.queryForId(id)?.toEntityLogEntry()
                }
            }
            .flowOn(dispatcherProvider.io)
    }

    /**
     * This field and databaseObserver must be declared before refreshFlow, whose initializer uses
     * them; properties are initialised in declaration order. With replay 0, new collectors get no
     * earlier signals, which is why refreshFlow emits once on start.
     */
    private val forceRefresh = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Database changes go through forceRefresh(), so the DAO cache is cleared before collectors
     * re-query.
     */
    private val databaseObserver = Dao.DaoObserver { forceRefresh() }
    /**
     * Counts the active collectors of refreshFlow.
     */
    private val refreshObservers = AtomicInteger(0)

    // The database observer is only registered while at least one collector is active.
    override val refreshFlow: Flow<Unit> = combine(
        forceRefresh.onStart { emit(Unit) },
        logEntryUpdateSource.logEntryUpdates,
    ) { Unit }
        .onStart {
            // getAndIncrement returns the previous count, so only the 0-to-1 step registers. For
            // example, with two collectors the count goes 1, 2, then 1, 0 as they finish, and the
            // observer is unregistered at 0.
            if (refreshObservers.getAndIncrement() == 0) {
                logEntryDao.registerObserver(databaseObserver)
            }
        }
        .onCompletion {
            if (refreshObservers.decrementAndGet() == 0) {
                logEntryDao.unregisterObserver(databaseObserver)
            }
        }

    override suspend fun start() {
        // Refresh after every successful log entry sync.
        callbackFlow {
            // Only sync events for LogEntrySyncSubject are forwarded into the flow.
            val listener = SyncListener { syncInfo ->
                if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java) {
                    trySend(syncInfo)
                }
            }
            syncCoordinator.attachListener(listener)
            // Keeps the flow open until start()'s coroutine is cancelled, and detaches the
            // listener at that point.
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .collect {
                // Only Finished.Success events reach this point; each clears the cache and signals
                // collectors to re-query.
                forceRefresh()
            }
    }
}
