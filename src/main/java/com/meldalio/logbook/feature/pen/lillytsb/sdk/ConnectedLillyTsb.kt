/*
 * Wraps one Tempo smart button SDK object per MAC address and turns its RxJava streams into Kotlin
 * flows and suspend functions. A subscription made at construction maps device state into
 * connectionState. On each CONNECTED state it re-subscribes to the processing-complete stream,
 * which opens or closes doseRequestsAllowed. The retrieval methods go through
 * executeOnConnectedTempoSmartButton, which waits on that gate for dose requests and rejects
 * results that arrive after a drop. autoConnect and stopAutoConnect lock on macAddress, and
 * clearStateAndDisconnect tears everything down for good.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.priveren.ddcs.lillydevice.common.BleDeviceState
import com.priveren.ddcs.lillydevice.insulin.TempoSmartButton
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionException
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState.CONNECTED
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState.DISCONNECTED
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.monitoring.log.Log
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import rx.Subscription

class ConnectedLillyTsb(
    tempoSmartButtonFactory: TempoSmartButtonFactory,
    val macAddress: String,
) {
    private val tempoSmartButton = tempoSmartButtonFactory.createTempoSmartButton(macAddress)

    private val _connectionState = MutableStateFlow(DISCONNECTED)
    val connectionState: Flow<LillyTsbConnectionState> = _connectionState

    /**
     * Each emission carries macAddress. With no collectors the value is dropped. The 64-slot
     * buffer lets tryEmit return without suspending while collectors lag behind.
     */
    private val _batteryDrainingEvents = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val batteryDrainingEvents: Flow<String> = _batteryDrainingEvents

    /**
     * Gate for dose requests: false until the button reports that processing is complete, and
     * reset to false on every state other than CONNECTED.
     */
    private val doseRequestsAllowed = MutableStateFlow(false)

    private var batteryDrainingEventsSubscription: Subscription? = null
    private var connectionStateSubscription: Subscription? = null

    /**
     * Subscribed in the initializer, so state tracking starts when the object is built. Errors are
     * logged, and after an error the subscription receives no further states.
     */
    private val stateSubscription = tempoSmartButton.deviceStateSubject
        .toRxV1Observable()
        .resumeLillySDKErrors()
        .map(BleDeviceState::toLillyTsbConnectionState)
        .subscribe(
            { newState ->
                if (newState == CONNECTED) {
                    // Every CONNECTED event subscribes again, so the gate follows the latest
                    // connection.
                    subscribeToInteractionState()
                } else {
                    // Closing the gate before publishing the new state keeps pending dose requests
                    // waiting once the connection drops.
                    doseRequestsAllowed.value = false
                }

                _connectionState.value = newState
            },
            Log::logNonFatalCrash
        )
    private var interactionStateSubscription: Subscription? = null

    private fun subscribeToInteractionState() {
        // Drops the subscription from an earlier connection so a reconnect never leaves two
        // subscriptions writing the gate.
        interactionStateSubscription?.unsubscribe()
        interactionStateSubscription = tempoSmartButton.transmitterProcessingCompletePublishSubject
            .toRxV1Observable()
            .resumeLillySDKErrors()
            .onErrorReturn {
                Log.logNonFatalCrash(it)
                false
            }
            .doOnNext { doseRequestsAllowed.value = if (isConnected) it else false }
            .subscribe()
    }

    suspend fun endSession() {
        if (isConnected)
            // When not connected this returns at once and sends nothing.
            suspendCancellableCoroutine { continuation ->
                val subscription = tempoSmartButton.sendSessionEndOpcode()
                    .onErrorReturn {
                        // Failures become an empty result so the coroutine still resumes instead
                        // of hanging.
                        Log.logNonFatalCrash(it)
                        byteArrayOf()
                    }
                    .doOnSuccess {
                        continuation.resume(Unit)
                    }.subscribe()
                continuation.invokeOnCancellation { subscription.dispose() }
            }
    }

    suspend fun retrieveDoseCount(): Int {
        val count = executeOnConnectedTempoSmartButton { it.retrieveDoseCount() }
        // The SDK's -1 becomes 0, so -1 yields 0 and 5 yields 5.
        return count.takeUnless { it == -1 } ?: 0
    }

    suspend fun retrieveDoseWithSequenceNumber(sequenceNumber: Int): LillyTsbInsulinDose? {
        val result = executeOnConnectedTempoSmartButton {
            it.retrieveInsulinDoseWithSequenceNumber(
                sequenceNumber
            )
        }

        // singleOrNull gives null both for an empty list and for more than one dose.
        return result
            .insulinDoseList
            .map { it.toLillyTsbInsulinDose() }
            .singleOrNull() // we don't expect more than one dose
    }

    suspend fun retrieveDosesFromSequenceNumber(sequenceNumber: Int): List<LillyTsbInsulinDose> {
        val result = executeOnConnectedTempoSmartButton {
            it.retrieveInsulinDoseFromSequenceNumber(
                sequenceNumber
            )
        }

        return result
            .insulinDoseList
            .map { it.toLillyTsbInsulinDose() }
    }

    fun stopAutoConnect() {
        synchronized(macAddress) {
            // Nulling the fields lets a later autoConnect subscribe again. The device state
            // subscription and the connection itself are untouched.
            connectionStateSubscription?.unsubscribe()
            connectionStateSubscription = null
            batteryDrainingEventsSubscription?.unsubscribe()
            batteryDrainingEventsSubscription = null
        }
    }

    /**
     * Call this method to initiate a connection with
     * our pen so Tempo SDK can start listening to
     * events coming from the pen.
     * TempoSDK might throw a [SecurityException] on connect.
     */
    fun autoConnect() {
        synchronized(macAddress) {
            // Repeated calls do nothing while a connect subscription exists.
            if (connectionStateSubscription == null) {
                connectionStateSubscription =
                    try {
                        tempoSmartButton.connect(tempoSmartButton.bleDevice)
                            .toRxV1Observable()
                            .onErrorReturn { false }
                            .subscribe()
                    } catch (ignored: SecurityException) {
                        // Leaving the field null means the next autoConnect retries the connect.
                        // The battery subscription below is still set up.
                        null
                    }
                batteryDrainingEventsSubscription?.unsubscribe()
                batteryDrainingEventsSubscription =
                    tempoSmartButton.batteryDrainingEventsObservable
                        .toRxV1Observable()
                        .subscribe { events ->
                            val nonEmptyBatteryWarnings =
                                events.filterValues { it.isNotEmpty() }
                            // Example: {a="", b="low"} keeps only b, so the address is emitted
                            // once for this batch.
                            if (nonEmptyBatteryWarnings.keys.isNotEmpty()) {
                                // Non-empty content in battery warnings means some battery is running out
                                _batteryDrainingEvents.tryEmit(macAddress)
                            }
                        }
            }
        }
    }

    /**
     * Disconnects from our pen and triggers clean up operations.
     */
    fun clearStateAndDisconnect() {
        tempoSmartButton.run {
            // Disconnects first, then wipes the SDK's cached and stored doses, events and state.
            disconnect()
            clearCachedInsulinDoses()
            clearCachedInjectorEvents()
            deleteStoredDoseRecords()
            deleteStoredEventRecords()
            deleteState()
        }
        // stateSubscription is a val and is never recreated, so connectionState stays frozen for
        // the rest of this object's life.
        stateSubscription.unsubscribe()
        interactionStateSubscription?.unsubscribe()
        connectionStateSubscription?.unsubscribe()
        batteryDrainingEventsSubscription?.unsubscribe()
    }

    suspend fun retrieveEventCount(): Int {
        // Unlike retrieveDoseCount, this count is returned as the SDK gives it.
        return executeOnConnectedTempoSmartButton { it.retrieveEventCount() }
    }

    val isConnected: Boolean
        get() {
            return _connectionState.value == CONNECTED
        }

    suspend fun retrieveSerialNumber(): String {
        // Not a dose request, so it runs without waiting for the gate.
        return executeOnConnectedTempoSmartButton(
            isDoseRequest = false
        ) { it.retrieveSerialNumber() }
    }

    private suspend fun <T : Any> executeOnConnectedTempoSmartButton(
        isDoseRequest: Boolean = true,
        singleProducer: (tempoSmartButton: TempoSmartButton) -> Single<T>
    ): T {
        requireConnection()

        // Suspend here if a dose can't be requested
        if (isDoseRequest) doseRequestsAllowed.first { canExecute -> canExecute }

        // The Single is turned into an RxJava 1 observable so the same error handling applies.
        val observable = singleProducer(tempoSmartButton).toObservable()
            .toRxV1Observable()
            .resumeLillySDKErrors()

        return suspendCancellableCoroutine { continuation ->
            val subscription = observable.subscribe(
                { result ->
                    if (isConnected) {
                        // Connection is checked again when the result arrives, not only before the
                        // request is sent.
                        continuation.resume(result)
                    } else {
                        continuation.resumeWithException(
                            // A result that arrives after the connection dropped is rejected
                            LillyTsbConnectionException(ERR_CONNECTION_DROPPED)
                        )
                    }
                },
                continuation::resumeWithException
            )

            // Cancelling the coroutine unsubscribes, so a late result cannot resume a finished
            // continuation.
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }
    }

    private companion object {
        private const val ERR_CONNECTION_DROPPED = "Connection dropped before result."
    }
}
