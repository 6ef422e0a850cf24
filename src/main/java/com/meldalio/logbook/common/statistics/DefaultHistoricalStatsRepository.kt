/*
 * Schedules recomputation of historical statistics on a background IO scope and publishes progress
 * through a state flow. A full recalculation runs until it succeeds once. After that, a persisted
 * flag lets later requests recompute only the days recorded as dirty in DirtyDayStore. Each job
 * takes the mutex and waits for any running calculation to leave a calculating state. It then
 * emits its own calculating state and ends with SUCCESS or FAILED, so jobs run one after another.
 */
package com.meldalio.logbook.common.statistics

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.monitoring.log.Log
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultHistoricalStatsRepository @Inject constructor(
    private val historicalStatsCalculator: HistoricalStatsCalculator,
    @Named("Core") private val coreSharedPreferences: SharedPreferences,
    private val dirtyDaysStorage: DirtyDayStore,
    dispatcherProvider: DispatcherProvider,
) : HistoricalStatsRepository, UserServiceStart {

    /**
     * SupervisorJob keeps one failed calculation coroutine from cancelling the scope and later
     * launches.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private val _loadingState = MutableStateFlow(HistoricalStatsCalculatingState.IDLE)
    private val calculationMutex = Mutex()
    override val calculatingState: StateFlow<HistoricalStatsCalculatingState> = _loadingState

    /**
     * Stored in SharedPreferences so it survives restarts; it reads false until a full calculation
     * completes without throwing.
     */
    private var statisticsFullScanned: Boolean
        get() = coreSharedPreferences.getBoolean(PREF_STATISTIC_FULL_SCAN, false)
        set(value) = coreSharedPreferences.edit {
            putBoolean(PREF_STATISTIC_FULL_SCAN, value)
        }

    override suspend fun start() {
        // A StateFlow never completes, so this logs every state change for as long as the caller
        // keeps it running.
        calculatingState.collect { status ->
            Log.d(LOGGING_TAG, "Calculation state changed to $status")
        }
    }

    override fun recalculateAll() = synchronized(this) {
        coroutineScope.launch { calculationMutex.withLock {
            waitUntilCalculatingFinished()

            _loadingState.emit(HistoricalStatsCalculatingState.CALCULATING_ALL)

            // If the calculator throws, the flag stays false, so the next dirty-day request falls
            // back to a full calculation again.
            runCatching {
                historicalStatsCalculator.calculateAllStatistics()
                statisticsFullScanned = true
            }.onSuccess {
                _loadingState.emit(HistoricalStatsCalculatingState.SUCCESS)
            }.onFailure {
                _loadingState.emit(HistoricalStatsCalculatingState.FAILED)
            }
        } }
        // Makes the function return Unit rather than the launched Job.
        Unit
    }

    override fun recalculateDirtyDays() {
        if (statisticsFullScanned) {
            calculateDirtyDays()
        } else {
            Log.d(LOGGING_TAG, "Full calculation did not happen yet - triggering it now...")
            recalculateAll()
        }
    }

    private fun calculateDirtyDays() = synchronized(this) {
        // Read before launching, so the job works on this fixed set even if more days arrive
        // meanwhile.
        val dirtyDays = dirtyDaysStorage.dirtyDays
        if (dirtyDays.isNotEmpty()) {
            coroutineScope.launch { calculationMutex.withLock {
                waitUntilCalculatingFinished()

                _loadingState.emit(HistoricalStatsCalculatingState.CALCULATING_DIRTYDAYS_ONLY)

                runCatching {
                    historicalStatsCalculator.calculateDirtyDays(dirtyDays)
                }.onSuccess {
                    // Runs only on success, so after a failure the days stay dirty for the next
                    // attempt.
                    dirtyDaysStorage.remove(dirtyDays)
                    _loadingState.emit(HistoricalStatsCalculatingState.SUCCESS)
                }.onFailure {
                    _loadingState.emit(HistoricalStatsCalculatingState.FAILED)
                }
            } }
            Unit
        } else {
            Log.d(LOGGING_TAG, "Nothing to calculate.")
            // With no dirty days nothing is launched and the state flow keeps its current value.
            null
        }
    }

    /**
     * Waits until neither the calculation of dirtyDays nor a full calculation is running
     * (That means that the current state is IDLE, SUCCESS or FAILED)
     */
    private suspend fun waitUntilCalculatingFinished() {
        calculatingState.first {
            it !in listOf(
                HistoricalStatsCalculatingState.CALCULATING_DIRTYDAYS_ONLY,
                HistoricalStatsCalculatingState.CALCULATING_ALL,
            )
        }
    }

    override fun addDirtyDay(day: ZonedDateTime) {
        dirtyDaysStorage.add(day)
    }

    companion object {
        private val LOGGING_TAG = DefaultHistoricalStatsRepository::class.simpleName.orEmpty()
        const val PREF_STATISTIC_FULL_SCAN = "PREF_STATISTIC_FULL_SCAN"
    }
}
