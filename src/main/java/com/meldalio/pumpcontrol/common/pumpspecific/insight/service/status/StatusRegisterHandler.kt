package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonBoolean
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.PumpStatusRegister
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn

internal class StatusRegisterHandler(
    private val connectionManager: ConnectionManager,
    private val backgroundScope: CoroutineScope,
) {
    /**
     * Set by the connection-state flow and consumed by the next successful poll, which runs
     * concurrently under flattenMerge.
     */
    private var didJustConnect = false // the value is needed due to a workaround inside the polling loop of `pumpStatusRegister`

    // Handles Pump Status Register Flows

    // After connecting to the pump, the next polled register has some flags forced to true,
    // so that dependent flows read their values again.
    private val pumpStatusRegister = flowOf(
        connectionManager.state.map { it == ConnectionState.CONNECTED }
            .distinctUntilChanged()
            .mapNotNull {
                if (it) {
                    didJustConnect = true
                    // Connecting emits nothing here; the next poll supplies the register, with its
                    // flags forced.
                    return@mapNotNull null
                } else {
                    Result.failure<PumpStatusRegister>(NoConnectionException("Not Connected"))
                }
            },

        flow {
            while (true) {
                emitResultOf { service ->
                    var pumpStatusRegister = service.getPumpStatusRegister()
                    if (pumpStatusRegister.any(PolygonBoolean.TRUE))
                        // The reset sees only the flags the pump reported. The forced flags below
                        // are added afterwards, so they reach subscribers but are never sent back
                        // to the pump.
                        service.resetPumpStatusRegister(pumpStatusRegister)

                    // very dirty workaround to send the first active boluses after connecting to the pump
                    if (didJustConnect) {
                        pumpStatusRegister = pumpStatusRegister.copy(
                            activeBolusValueChanged = PolygonBoolean.TRUE,
                        )
                        // The flag is cleared only after a successful read. If the read throws, it
                        // stays set and the next poll forces the flags instead.
                        didJustConnect = false
                    }

                    pumpStatusRegister
                }

                // The delay follows every attempt, failed or not, so polls start at least one
                // second apart plus the call time.
                delay(REFRESH_INTERVAL)
            }
        },
    ).flattenMerge()
        .shareIn(
            backgroundScope,
            SharingStarted.WhileSubscribed(),
            1,
        )

    // Below is where we used the last fired pumpStatusRegister to check if we actually need to fire a new value
    // on a specific flow

    fun <T> flowBasedOnStatusRegister(
        statusRegisterMask: PumpStatusRegister,
        action: suspend (StatusReaderService) -> T,
    ): Flow<Result<T>> = flow<Result<T>> {
        // Subscribers get a value at once, before the lock is taken and the first read completes.
        emit(Result.failure(NoConnectionException("No data yet")))
        val connectionLock = connectionManager.createConnectionLock()
        try {
            var lastSuccessfulEmit = emitResultOf(action)
            pumpStatusRegister.collect { pumpStatusResult ->
                val exception = pumpStatusResult.exceptionOrNull()
                if (exception != null) {
                    emit(Result.failure(exception))
                    // A failure keeps the cached value. Later registers re-emit it unless a masked
                    // flag is set.
                    return@collect
                }

                val pumpStatusRegister = pumpStatusResult.getOrThrow()
                val lastSuccessfulEmitLocal = lastSuccessfulEmit
                if (lastSuccessfulEmitLocal == null || // no value emitted yet
                    (pumpStatusRegister.and(statusRegisterMask).any(PolygonBoolean.TRUE) // there is an issue in the pump status register relevant for this flow
                        )
                ) {
                    // A failed read stores null here, so the next register forces a retry
                    // regardless of the mask.
                    lastSuccessfulEmit = emitResultOf(action)
                } else {
                    // No relevant change in the pump status register: re-emit the last value
                    emit(Result.success(lastSuccessfulEmitLocal))
                }
            }
        } finally {
            // The shared register flow never completes, so the lock is released only when
            // collection is cancelled or fails.
            connectionLock.release()
        }
    }
        .distinctUntilChanged { old, new ->
            // results count as equal when their success values are equal; failures are equal to each other
            old.getOrNull() == new.getOrNull()
        }
        .conflate()
        .shareIn(
            backgroundScope,
            SharingStarted.WhileSubscribed(),
            1,
        )

    private suspend fun <T> FlowCollector<Result<T>>.emitResultOf(
        action: suspend (StatusReaderService) -> T,
    ): T? {
        val result = try {
            connectionManager.enqueueAndWait { connection ->
                val serviceFactory = StatusReaderService
                val disconnectBehavior = defaultDisconnectBehaviorFor(serviceFactory.safetyClassification)

                val service = connection.getOrActivateService(serviceFactory)
                val result = action(service)

                when (disconnectBehavior) {
                    DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(service)
                    DeactivateBehavior.KEEP_ACTIVATED -> {}
                }

                result
            }
                .let { Result.success(it) }
        } catch (ex: CommunicationException) {
            Log.e("AccuChekInsightStatusService", "Could not fetch status", ex)
            Result.failure(ex)
        }

        emit(result)
        // Null means either a failed call or an action that returned null. Both make the next
        // register trigger a fresh read.
        return result.getOrNull()
    }

    companion object {
        private const val REFRESH_INTERVAL = 1000L
    }
}
