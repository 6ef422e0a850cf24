/*
 * Turns notifications from one notifiable characteristic into measurementFlow, a completable
 * shared flow that completes once the protocol state turns Disconnected. onStart launches both
 * collectors in a private IO scope with a SupervisorJob, logging any error as a non-fatal crash.
 * enableIndications writes the characteristic's client configuration so the device starts sending
 * indications.
 */
package com.meldalio.bluecandy.and.measurement

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.core.util.CompletableSharedFlow
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class AnDMeasurementProtocol<TDefinition : ServiceDefinition, TMeasurement : MeasurementData>(
    serviceDefinition: TDefinition,
    private val deviceMeasurement: NotifiableCharacteristicSpecification<TMeasurement>,
    dispatcherProvider: DispatcherProvider,
) : Protocol<ServiceDefinition>(serviceDefinition) {

    /**
     * The SupervisorJob keeps a failure in one launched collector from cancelling the other.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private val _measurementFlow = CompletableSharedFlow<TMeasurement>()

    val measurementFlow: Flow<TMeasurement> = _measurementFlow.asFlow()

    override fun onStart() {
        // Re-emits each notification; an error is logged and ends this collector, so later
        // notifications are not forwarded.
        observeChanges(deviceMeasurement)
            .onEach { measurement -> _measurementFlow.emit(measurement) }
            .catch { error -> Log.logNonFatalCrash(error) }
            .launchIn(coroutineScope)

        // Completes the measurement flow once the device disconnects
        state
            .filter { state -> state == State.Disconnected }
            .onEach { _measurementFlow.complete() }
            .catch { error -> Log.logNonFatalCrash(error) }
            .launchIn(coroutineScope)
    }

    suspend fun enableIndications() {
        // Only BluetoothException is caught and logged, so callers get no signal that the write
        // failed; other exceptions propagate.
        try {
            write(
                deviceMeasurement.configuration,
                ClientCharacteristicConfigurationValue(indicationsEnabled = true),
            )
        } catch (e: BluetoothException) {
            Log.logNonFatalCrash(e)
        }
    }
}
