/*
 * Runs one history sync: registered sync providers run concurrently, then merge providers run one
 * at a time. Each provider's result is stored in the repository under a sync id. Calls go through
 * a LatestValueCall around executeSync, and its start and stop callbacks switch the exposed state
 * between Syncing and NotSyncing. Provider sets are shared with the register methods under
 * providerLock and copied at the start of each run, so changes made during a run only affect later
 * runs. getMostRecentHistorySyncResult rebuilds a result from the stored rows of the latest
 * completed sync.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.HistorySyncResult
import com.meldalio.historysync.HistorySyncState
import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.SyncResultEntity
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UserScope
class LogbookHistorySync(
    private val historySyncRepo: HistorySyncRepository,
    private val mergeResultIssueHandler: MergeResultIssueHandler,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val syncScope: IoCoroutineScope,
) : HistorySync {
    companion object {
        private const val LOG_TAG = "LogbookHistorySync"
        const val NAME_BACKEND_SYNC = "history_sync_backend"
        const val ID_BACKEND_SYNC = "id_sync_backend"
    }

    /**
     * The register and unregister methods take this lock, and so does the snapshot in executeSync,
     * so the two sets are copied together without a registration landing in between.
     */
    private val providerLock = Lock()
    /**
     * Backed by a ConcurrentHashMap, so membership follows the provider's equals and hashCode, and
     * registering the same provider twice stores it once.
     */
    private val syncProviders = Collections.newSetFromMap(ConcurrentHashMap<SyncProvider, Boolean>())
    private val mergeProviders = Collections.newSetFromMap(ConcurrentHashMap<MergeProvider, Boolean>())

    /**
     * Holds NotSyncing with a null lastResult until the first run finishes.
     */
    private val _state = MutableStateFlow(
        HistorySyncState(
            syncOperatingState = SyncOperatingState.NotSyncing,
            lastResult = null,
        ),
    )

    /**
     * asStateFlow gives callers a read-only view, so only the callbacks below can change the
     * state.
     */
    override val state: StateFlow<HistorySyncState>
        get() = _state.asStateFlow()

    /**
     * onStopProcessing receives a Result: on failure, getOrElse keeps the previous lastResult
     * instead of clearing it, so the state still shows the last successful run.
     */
    private val syncCall = LatestValueCall(
        scope = syncScope,
        onStartProcessing = {
            _state.value = _state.value.copy(syncOperatingState = SyncOperatingState.Syncing)
        },
        onStopProcessing = { result ->
            _state.value = _state.value.copy(
                syncOperatingState = SyncOperatingState.NotSyncing,
                lastResult = result.getOrElse { _state.value.lastResult },
            )

            // Process (send out) the funnel events after everything has been published.
            syncScope.launch {
                // Both funnels publish inside one launched coroutine, so the log-entry funnel
                // finishes before the dawn funnel starts, and the stop callback does not wait for
                // either.
                historyEventToLogEntryFunnel.publishStagedMergedEntries()
                historyEventToDawnFunnel.publishStagedMergedEntries()
            }
        },
        action = ::executeSync,
    )

    override suspend fun syncAll(): HistorySyncResult {
        // Delegates to syncCall so the state callbacks wrap executeSync rather than calling it
        // directly.
        return syncCall()
    }

    /**
     * Adds the given [provider] to the set of sync providers.
     *
     * @return true, if the provider was added, false if it was already added.
     */
    fun registerProvider(provider: SyncProvider): Boolean {
        synchronized(providerLock) {
            return syncProviders.add(provider)
        }
    }

    /**
     * Removes the given [provider] from this [HistorySync].
     *
     * @return true, if the provider was removed, false if it was not present to begin with.
     */
    fun unregisterProvider(provider: SyncProvider): Boolean {
        synchronized(providerLock) {
            return syncProviders.remove(provider)
        }
    }

    /**
     * Adds the given [provider] to the set of merge providers.
     *
     * @return true, if the provider was added, false if it was already added.
     */
    fun registerProvider(provider: MergeProvider): Boolean {
        synchronized(providerLock) {
            return mergeProviders.add(provider)
        }
    }

    /**
     * Removes the given [provider] from this [HistorySync].
     *
     * @return true, if the provider was removed, false if it was not present to begin with.
     */
    fun unregisterProvider(provider: MergeProvider): Boolean {
        synchronized(providerLock) {
            return mergeProviders.remove(provider)
        }
    }

    /**
     * Only a RuntimeException from the repository is logged and swallowed, so a storage failure
     * does not discard a provider result that was already produced.
     */
    private suspend fun failSafeInsert(result: SyncResultEntity) {
        try {
            historySyncRepo.insert(result)
        } catch (e: RuntimeException) {
            // At least log it and continue.
            Log.logNonFatalCrash(e, "Failed inserting HistorySyncResult into database.")
        }
    }

    private suspend fun failSafeInsert(result: MergeResultEntity) {
        try {
            historySyncRepo.insert(result)
        } catch (e: RuntimeException) {
            // At least log it and continue.
            Log.logNonFatalCrash(e, "Failed inserting HistoryMergeResult into database.")
        }
    }

    /**
     * Order follows the iteration of the snapshot set, which is not guaranteed to be registration
     * order. A provider whose merge throws is logged and left out, so three providers with one
     * crashing yield two results.
     */
    private suspend fun runMergeProvidersSequentially(providers: Set<MergeProvider>, syncId: Long): List<MergeResult> {
        val results = mutableListOf<MergeResult>()
        for (provider in providers) {
            // Catch any exceptions so that the remaining merge providers still run and get reported,
            // even if one of the merge providers crashes.
            runCatching {
                // Merge providers run one at a time, not concurrently.
                withContext(Dispatchers.Default) {
                    Log.d(LOG_TAG, "MergeProvider $provider starting")
                    // Runs on Dispatchers.Default, while the insert that follows runs back in the
                    // caller's context.
                    provider.merge()
                }.also {
                    // The result counts only after both merge and insert complete, so the insert
                    // step is inside runCatching too.
                    failSafeInsert(it.toEntity(syncId))
                }
            }
                .onSuccess {
                    Log.d(LOG_TAG, "MergeProvider $provider finished with $it")
                    results.add(it)
                }
                .onFailure { Log.logNonFatalCrash(it, "MergeProvider $provider crashed") }
        }
        return results
    }

    /**
     * One async per provider inside coroutineScope, so the function returns only after every
     * provider has finished. Because runCatching catches failures inside each async, one crashing
     * provider does not cancel its siblings.
     */
    private suspend fun runSyncProvidersInParallel(providers: Set<SyncProvider>, syncId: Long): List<SyncResult> =
        coroutineScope {
            providers
                .map { provider ->
                    async {
                        runCatching {
                            Log.d(LOG_TAG, "SyncProvider $provider starting")
                            provider.sync().also {
                                failSafeInsert(it.toEntity(syncId))
                            }
                        }.fold(
                            onSuccess = {
                                Log.d(LOG_TAG, "SyncProvider $provider finished with $it")
                                it
                            },
                            onFailure = {
                                Log.logNonFatalCrash(it, "SyncProvider $provider crashed")
                                null
                            },
                        )
                    }
                }
                .awaitAll()
                .filterNotNull()
        }

    internal suspend fun executeSync(): HistorySyncResult {
        // Sync and merge provider lists come from this one snapshot for the whole run.
        val (syncProviders, mergeProviders) = synchronized(providerLock) {
            // Copy the sets while holding the lock.
            syncProviders.toSet() to mergeProviders.toSet()
        }
        Log.d(
            LOG_TAG,
            "executeSync with syncProviders=$syncProviders and mergeProviders=$mergeProviders",
        )

        // A sync record is created only when at least one provider exists. With none, the
        // repository is not touched at all.
        val result = if (syncProviders.isNotEmpty() || mergeProviders.isNotEmpty()) {
            withContext(syncScope.coroutineContext) {
                // Called before the new row is inserted, so it only affects earlier sync records.
                historySyncRepo.setHistorySyncsCompleted()
                // The id returned for the new row becomes syncId, which tags every sync and merge
                // result stored during this run.
                val syncId = historySyncRepo.insert(
                    HistorySyncResultEntity(0, CurrentTime.nowZonedDateTime.toOffsetDateTime(), completed = false),
                )
                try {
                    Log.d(LOG_TAG, "executeSync starting sync")
                    // Sync providers run concurrently.
                    val syncResults = runSyncProvidersInParallel(syncProviders, syncId)

                    Log.d(LOG_TAG, "executeSync starting merge")
                    // Merge providers run sequentially.
                    val mergeResult = runMergeProvidersSequentially(mergeProviders, syncId)

                    Log.d(LOG_TAG, "executeSync merge done")

                    // Runs after all merge results for syncId have been stored.
                    mergeResultIssueHandler.emitUnhandledMergeIssues(syncId)
                    HistorySyncResult(
                        syncResults = syncResults,
                        mergeResults = mergeResult,
                    )
                } finally {
                    // In finally so the record is marked completed even if a step above throws,
                    // rather than staying open.
                    historySyncRepo.setHistorySyncCompleted(syncId)
                }
            }
        } else {
            // if there are no providers, return empty result
            HistorySyncResult(
                syncResults = emptyList(),
                mergeResults = emptyList(),
            )
        }

        Log.d(LOG_TAG, "executeSync finished with $result")
        return result
    }

    /**
     * Returns null when no completed sync exists. Only results whose insert succeeded appear, so a
     * run's live result can hold more entries than this rebuilt one.
     */
    override suspend fun getMostRecentHistorySyncResult(): HistorySyncResult? {
        val mostRecentCompletedSync = historySyncRepo.getMostRecentCompletedSync()

        return if (mostRecentCompletedSync != null) {
            HistorySyncResult(
                syncResults = historySyncRepo.getSyncResults(mostRecentCompletedSync.id).map {
                    it.toSyncResult()
                },
                mergeResults = historySyncRepo.getMergeResults(mostRecentCompletedSync.id).map {
                    it.toMergeResult()
                },
            )
        } else {
            null
        }
    }
}
