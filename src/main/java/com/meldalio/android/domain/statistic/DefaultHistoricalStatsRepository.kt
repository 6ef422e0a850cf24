/*
 * Runs recalculations of historical statistics and publishes their progress as a state flow.
 * recalculateAll runs a full calculation and stores its result as a full-scan flag in shared
 * preferences. recalculateDirtyDays recomputes only the days queued through addDirtyDay once that
 * flag is set, and otherwise falls back to a full run. Runs are launched on an IO-dispatched scope
 * and serialized by one mutex, so they never overlap, and each moves the state from a calculating
 * value to SUCCESS or FAILED.
 */
package com.meldalio.android.domain.statistic

import android.content.SharedPreferences
import com.meldalio.android.statistic.HistoricalStatsCalculator
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.statistics.DirtyDayStore
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState.CALCULATING_ALL
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState.CALCULATING_DIRTYDAYS_ONLY
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState.FAILED
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState.IDLE
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculatingState.SUCCESS
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultHistoricalStatsRepository(
    private val historicalStatsCalculator: HistoricalStatsCalculator,
    private val coreSharedPreferences: SharedPreferences,
    private val dirtyDaysStorage: DirtyDayStore,
    dispatcherProvider: DispatcherProvider
) : HistoricalStatsRepository, AppService {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and later launches.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())
    /**
     * Starts at IDLE; waitUntilCalculatingFinished treats every value except the two calculating
     * states as finished.
     */
    private val _loadingState = MutableStateFlow(IDLE)
    private val calculationMutex = Mutex()

    override val calculatingState: StateFlow<HistoricalStatsCalculatingState> = _loadingState

    /**
     * Collecting a StateFlow never completes, so this suspends while the caller's coroutine is
     * active, logging each distinct state.
     */
    override suspend fun start() {
        calculatingState.collect {
            Log.d(LOGGING_TAG, "Calculation state changed to $it")
        }
    }

    override fun addDirtyDay(day: Long) {
        dirtyDaysStorage.add(day)
    }

    override fun recalculateAll() {
        synchronized(this@DefaultHistoricalStatsRepository) {
            // The synchronized block only covers the launch itself; the mutex is what keeps a full
            // run and a dirty-day run from overlapping.
            coroutineScope.launch { calculationMutex.withLock {
                // wait for previous request to be finished
                waitUntilCalculatingFinished()
                _loadingState.emit(CALCULATING_ALL)
                runCatching {
                    // A false result is persisted too, so the next recalculateDirtyDays triggers
                    // another full run.
                    statisticsFullScanned = historicalStatsCalculator.calculateAllStatistics()
                }.onSuccess {
                    _loadingState.emit(SUCCESS)
                }.onFailure {
                    // Exceptions are caught here, leaving the flag unchanged.
                    _loadingState.emit(FAILED)
                }
            } }
        }
    }

    override fun recalculateDirtyDays() {
        // Read from shared preferences on each call, so the flag survives restarts.
        if (statisticsFullScanned) {
            calculateDirtyDays()
        } else {
            Log.d(LOGGING_TAG, "Full calculation did not happen yet - triggering it now...")
            recalculateAll()
        }
    }

    private fun calculateDirtyDays() {
        synchronized(this@DefaultHistoricalStatsRepository) {
            // Snapshot taken before launching; after success exactly this set is passed to remove,
            // so days added during the run stay queued.
            val dirtyDays = dirtyDaysStorage.getDirtyDays()
            // With no dirty days, no state is emitted and calculatingState keeps its previous
            // value.
            if (dirtyDays.isNotEmpty()) {
                coroutineScope.launch { calculationMutex.withLock {
                    // wait for previous request to be finished
                    waitUntilCalculatingFinished()
                    _loadingState.emit(CALCULATING_DIRTYDAYS_ONLY)
                    runCatching {
                        historicalStatsCalculator.calculateDirtyDays(dirtyDays)
                    }.onSuccess {
                        dirtyDaysStorage.remove(dirtyDays)
                        _loadingState.emit(SUCCESS)
                    }.onFailure {
                        // Failed days stay in the store for a later retry.
                        _loadingState.emit(FAILED)
                    }
                } }
            } else {
                Log.d(LOGGING_TAG, "Nothing to calculate.")
            }
        }
    }

    private suspend fun waitUntilCalculatingFinished() {
        // Returns at once when the current state is IDLE, SUCCESS or FAILED.
        calculatingState.first { state ->
            state != CALCULATING_ALL && state != CALCULATING_DIRTYDAYS_ONLY
        }
    }

    /**
     * Defaults to false until written; apply updates the in-memory value at once and writes to
     * disk in the background.
     */
    private var statisticsFullScanned: Boolean
        get() = coreSharedPreferences.getBoolean(PREF_STATISTIC_FULL_SCAN, false)
        set(value) {
            val editor = coreSharedPreferences.edit()
            editor.putBoolean(PREF_STATISTIC_FULL_SCAN, value)
            editor.apply()
        }

    companion object {
        const val PREF_STATISTIC_FULL_SCAN = "PREF_STATISTIC_FULL_SCAN"
        private val LOGGING_TAG: String =
            DefaultHistoricalStatsRepository::class.simpleName ?: ""
    }
}
