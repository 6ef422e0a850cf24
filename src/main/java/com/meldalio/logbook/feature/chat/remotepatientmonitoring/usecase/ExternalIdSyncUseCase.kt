/*
 * Keeps the fhirId in the external-ids repository filled in while the RDCP connection is up.
 * invoke starts the connection check, then turns each change in connection state into a ticker
 * that fires at once and then every five minutes while connected. Each tick syncs the repository
 * only if the id is still missing, then publishes whether it is present. stop cancels that
 * pipeline and clears the guard, so a later invoke can build it again.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This use case will:
 * 1. Sync the external ids if the FhirId is not available yet
 * 2. Sync them again when the connection to the RDCP changes
 * 3. ...and periodically after five minutes of on-going connection to the RDCP
 */
@UserScope
class ExternalIdSyncUseCase(
    private val externalIdsRepository: ExternalIdsRepository,
    private val rdcpConnectionCheckUseCase: RDCPConnectionCheckUseCase,
    dispatchersProvider: DispatcherProvider,
) {

    /**
     * Handle to the collecting pipeline from invoke; stop cancels only this job, while the scope
     * itself stays usable for a later invoke.
     */
    private var periodicJob: Job? = null
    private val coroutineScope = CoroutineScope(dispatchersProvider.default)
    /**
     * Has no replay, so values emitted with no collector are dropped, and a late subscriber to
     * isFhirIdAvailableState sees only later ticks.
     */
    private val _isFhirIdAvailable = MutableSharedFlow<Boolean>()

    var isSyncRunning = false

    private fun isFhirIdAvailable() = externalIdsRepository.fhirId() != null

    private suspend fun syncExternalIdsIfNecessary() {
        if (!isFhirIdAvailable()) {
            externalIdsRepository.sync()
        }
        // Re-reads the id after the sync so the emitted value reflects its outcome.
        _isFhirIdAvailable.emit(isFhirIdAvailable())
    }

    operator fun invoke() {
        // Guards against a second pipeline while one is running; only stop clears it.
        if (isSyncRunning) {
            return
        }
        isSyncRunning = true
        rdcpConnectionCheckUseCase()

        periodicJob = rdcpConnectionCheckUseCase.isConnectedToRdcpState()
            .distinctUntilChanged()
            .flatMapLatest { isConnected ->
                flow {
                    while (isConnected) {
                        emit(Unit)
                        delay(FIVE_MINUTES)
                    }
                }
            }.onEach {
                syncExternalIdsIfNecessary()
            }.launchIn(coroutineScope)
    }

    fun isFhirIdAvailableState(): Flow<Boolean> = _isFhirIdAvailable.asSharedFlow()

    fun stop() {
        isSyncRunning = false
        periodicJob?.cancel()
    }

    companion object {
        /**
         * Milliseconds for delay: 5 * 60_000 = 300_000, which is five minutes.
         */
        const val FIVE_MINUTES = 5 * 60_000L
    }
}
