/*
 * Refreshes remote patient monitoring data on a five-minute cycle while RPM is enabled. invoke
 * starts a single collection, calls rpmEnabledUseCase, then watches its enabled state. Each true
 * state triggers an immediate refresh with forceNetwork set to true, then another refresh every
 * five minutes. The isSyncRunning flag stops invoke from starting a second job, and stop clears
 * that flag and cancels the job so invoke can start the sync again.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.async.coroutine.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@Singleton
class RemotePatientMonitoringPeriodicSyncUseCase @Inject constructor(
    private val remotePatientMonitoringRefreshAllData: RemotePatientMonitoringRefreshAllDataUseCase,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * Checked and set by invoke and cleared by stop; it is not reset when rpmEnabled becomes
     * false, so a disabled state keeps the job alive and waiting.
     */
    private var isSyncRunning = false
    private var periodicJob: Job? = null

    private val coroutineScope = CoroutineScope(dispatcherProvider.default)

    operator fun invoke() {
        if (isSyncRunning) {
            return
        }

        isSyncRunning = true
        rpmEnabledUseCase()

        // transformLatest cancels the running tick loop on each new enabled value, so turning RPM
        // off stops the ticks and turning it back on refreshes at once.
        periodicJob = rpmEnabledUseCase.isRPMEnabledState()
            .distinctUntilChanged()
            .transformLatest { rpmEnabled ->
                // Emits a tick every five minutes while RPM stays enabled.
                emitAll(flow {
                    // When rpmEnabled is false the loop never runs and the inner flow completes
                    // without emitting.
                    while (rpmEnabled) {
                        emit(Unit)
                        delay(FIVE_MINUTES)
                    }
                })
            }
            .onEach { remotePatientMonitoringRefreshAllData(true) }
            .launchIn(coroutineScope)
    }

    fun isSyncRunning() = isSyncRunning
    fun setSyncRunning(isSyncRunning: Boolean) {
        this.isSyncRunning = isSyncRunning
    }

    fun stop() {
        isSyncRunning = false
        periodicJob?.cancel()
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300,000 milliseconds, the value passed to delay.
         */
        const val FIVE_MINUTES = 5 * 60 * 1000L
    }
}
