/*
 * Runs a session with a connected Bluetooth device that has a saved entry with the AnD
 * manufacturer. onPerform finds the saved device by MAC address, reports it to the data sink, and
 * then runs one of two timed command sequences. A device with no stored serial number gets a setup
 * pass: read the serial number, set the clock, then disconnect. Any other device also starts
 * streaming measurements into the sink before indications are enabled. The sink is shared by every
 * path and receives device changes, measurements, errors and end of stream.
 */
package com.meldalio.logbook.common.device.and.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.AnDCommandProtocol
import com.meldalio.bluecandy.and.commands.DisconnectCommand
import com.meldalio.bluecandy.and.commands.SetTimeCommand
import com.meldalio.bluecandy.and.measurement.AnDMeasurementProtocol
import com.meldalio.bluecandy.and.measurement.MeasurementData
import com.meldalio.bluecandy.and.measurement.OnMeasurementDataSink
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.filter
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class AnDController<TMeasurement : MeasurementData>(
    private val deviceStore: DeviceStore,
    private val deviceInfo: BluetoothDeviceInfo,
    dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    measurementProtocol: AnDMeasurementProtocol<out ServiceDefinition, out TMeasurement>,
    private val dataResolver: AnDDataResolver<TMeasurement>,
) : DeviceController(dispatcherProvider) {
    private val commandProtocol: AnDCommandProtocol by requiredProtocol(AnDCommandProtocol())
    private val deviceInformationProtocol: DeviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())

    /**
     * The constructor takes out-projected types, so this cast lets measurementFlow and
     * enableIndications be used with TMeasurement.
     */
    @Suppress("UNCHECKED_CAST")
    private val measurementProtocol: AnDMeasurementProtocol<ServiceDefinition, TMeasurement> by requiredProtocol(
        measurementProtocol as AnDMeasurementProtocol<ServiceDefinition, TMeasurement>,
    )

    /**
     * Because of the SupervisorJob, a failure in one launched collection does not cancel this
     * scope. Collections launched here keep running after onPerform returns.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    /**
     * The waits add up to 3000 ms (500 + 500 + 2000). The last 2000 ms pass between setting the
     * time and disconnecting.
     */
    private suspend fun firstConnectionSetup(storedDevice: Device) {
        delay(SEQUENCE_BUFFER_MILLIS)
        updateSerialNumber(storedDevice)
        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.getClock()))
        delay(USER_FEEDBACK_BUFFER_MILLIS)
        commandProtocol.executeCommand(DisconnectCommand())
    }

    /**
     * Collection starts before indications are enabled, so measurements from the first indication
     * are caught. Four 500 ms waits put 2000 ms before enableIndications.
     */
    private suspend fun listenForMeasurements(storedDevice: Device) {
        delay(SEQUENCE_BUFFER_MILLIS)
        startMonitoring(storedDevice)
        delay(SEQUENCE_BUFFER_MILLIS)
        updateSerialNumber(storedDevice)
        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.getClock()))
        delay(SEQUENCE_BUFFER_MILLIS)
        measurementProtocol.enableIndications()
    }

    /**
     * mapNotNull drops any event the resolver turns into null. catch reports an upstream error,
     * which ends the flow. onCompletion then signals the end on normal finish, on error or on
     * cancellation. launchIn returns at once.
     */
    private fun startMonitoring(storedDevice: Device) {
        measurementProtocol.measurementFlow
            .mapNotNull {
                dataResolver.measurementDataEvent(it, timeProvider.getClock().zone, storedDevice)
            }
            .onEach { dataSink.addMeasurement(it) }
            .catch { dataSink.onMeasurementError(it) }
            .onCompletion { dataSink.onEndOfMeasurements() }
            .launchIn(coroutineScope)
    }

    /**
     * The returns inside the inline lambdas exit this whole method. A failed read is reported and
     * leaves the store untouched. A serial number equal to the stored one also ends here, with
     * nothing saved and no change reported.
     */
    private suspend fun updateSerialNumber(storedDevice: Device) {
        runCatching {
            deviceInformationProtocol.readSerialNumber()
        }.onFailure {
            dataSink.onDataSourceError(it)
            return
        }.map { serialNumber ->
            if (storedDevice.serialNumber == serialNumber) return

            deviceStore
                .filter<Device> {
                    it.storeId == storedDevice.storeId
                }
                .saveSingle {
                    it.serialNumber = serialNumber
                }

            // Reload the device so the changed serial number is passed on
            val resolvedStoredDevice = deviceStore
                .filter<Device> {
                    it.storeId == storedDevice.storeId
                }
                .get().first()
            dataSink.dataSourceChanged(resolvedStoredDevice)
        }
    }

    /**
     * Both filters must match: the MAC address equals the connected device's address and the
     * manufacturer is AnD. If several entries match, firstOrNull takes the first.
     */
    public override suspend fun onPerform() {
        deviceStore
            .filter<BluetoothTrait> {
                it.macAddress == deviceInfo.address
            }.filter<Device> {
                it.modelIdentifier.manufacturer == AnD
            }.get().firstOrNull().let { storedDevice ->
                if (storedDevice == null) {
                    // A missing entry is logged as non-fatal and then rethrown, which aborts the
                    // session before the sink hears of any device.
                    val exception = UnsupportedOperationException(
                        "invalid entry in SavedDeviceStore - macAddress:${deviceInfo.address} does not match a saved entry of type com.meldalio.logbook.common.legacy.dataconnections.SavedDevice",
                    )
                    Log.logNonFatalCrash(exception)
                    throw exception
                }

                dataSink.dataSourceChanged(storedDevice)

                // A null or blank serial number is treated as a first connection.
                if (storedDevice.serialNumber.isNullOrBlank()) {
                    firstConnectionSetup(storedDevice)
                } else {
                    listenForMeasurements(storedDevice)
                }
            }
    }

    companion object {
        /**
         * Spacing between consecutive device commands.
         */
        private const val SEQUENCE_BUFFER_MILLIS: Long = 500

        private const val USER_FEEDBACK_BUFFER_MILLIS: Long = 2000
    }
}
