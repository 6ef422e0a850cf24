/*
 * Watches saves of the tag tiles order preference and, once saves settle, asks the sync
 * coordinator to sync user preferences if any changes are unsynchronized. startObserving builds a
 * flow that debounces by one second, drops repeated values and runs in the IO scope; the job is
 * kept so stopObserving can cancel it.
 */
package com.meldalio.logbook.feature.editentry

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.sync.SyncCoordinator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

class TagTilesOrderSync(
    private val userPreferences: UserPreferences,
    private val ioCoroutineScope: IoCoroutineScope,
    private val syncCoordinator: SyncCoordinator,
) {

    private var observeJob: Job? = null

    fun startObserving() {
        // The null check makes repeated start calls do nothing, so only one collector runs;
        // stopObserving clears the job so a later start can begin again.
        if (observeJob == null) {
            observeJob = userPreferences.onKeySaved<List<String>?>(UserPreferenceKey.PREF_TAG_TILES_ORDER)
                .debounce(DELAY_MS)
                .distinctUntilChanged()
                .onEach { syncTagTilesOrder() }
                .launchIn(ioCoroutineScope)
        }
    }

    fun stopObserving() {
        observeJob?.cancel()
        observeJob = null
    }

    internal suspend fun syncTagTilesOrder() {
        // When nothing is pending, no sync is requested and the call returns at once.
        if (userPreferences.hasUnsynchronizedChanges) {
            syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
        }
    }

    private companion object {
        @Deprecated("What is a more ideal solution for this?")
        const val DELAY_MS = 1000L
    }
}
