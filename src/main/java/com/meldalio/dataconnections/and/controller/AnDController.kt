/*
 * Drives one connection session with a Bluetooth device. onPerform looks up the saved entry for
 * the device address, reports it to the data sink, then runs one of two timed sequences. A device
 * flagged as first connection gets its serial number read, its clock set and a disconnect command.
 * Any other device first gets a measurement subscription, then a serial read, a clock set and
 * enabled indications. The data resolver turns serial changes and measurements into sink updates,
 * and failures go to the sink's error callbacks.
 */
package com.meldalio.dataconnections.and.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.AnDCommandProtocol
import com.meldalio.bluecandy.and.AnDMeasurementProtocol
import com.meldalio.bluecandy.and.commands.DisconnectCommand
import com.meldalio.bluecandy.and.commands.SetTimeCommand
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.dataconnections.MeasurementData
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.and.SavedAnDDevice
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.delay

@Suppress("PublicApiImplicitType")
class AnDController<TDevice, TMeasurement : MeasurementData>(
    private val savedDeviceStore: SavedDeviceStore,
    private val deviceInfo: BluetoothDeviceInfo,
    dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    measurementProtocol: AnDMeasurementProtocol<out ServiceDefinition, out TMeasurement>,
    private val dataResolver: AnDDataResolver<TDevice, TMeasurement>
) : DeviceController(dispatcherProvider = dispatcherProvider)
    where TDevice : SavedAnDDevice, TDevice : SavedDevice {

    private val commandProtocol: AnDCommandProtocol by requiredProtocol(AnDCommandProtocol())
    private val deviceInformationProtocol: DeviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())
    /**
     * This property shadows the constructor parameter of the same name, so the methods use this
     * delegated protocol rather than the raw argument.
     */
    private val measurementProtocol: AnDMeasurementProtocol<ServiceDefinition, TMeasurement> by requiredProtocol(
        measurementProtocol
    )

    private fun enableIndications() {
        measurementProtocol.enableIndications()
    }

    /**
     * Each step is spaced by a fixed pause, so the disconnect is sent 500 + 500 + 2000 = 3000 ms
     * after the sequence starts.
     */
    private suspend fun firstConnectionSetup(storedDevice: TDevice) {
        delay(SEQUENCE_BUFFER_MILLIS)
        readSerialNumber(storedDevice)
        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.clock))
        delay(USER_FEEDBACK_BUFFER_MILLIS)
        commandProtocol.executeCommand(DisconnectCommand())
    }

    /**
     * The measurement subscription is made before enableIndications is called. With four 500 ms
     * pauses, indications are enabled 2000 ms in.
     */
    private suspend fun listenForMeasurements(storedDevice: TDevice) {
        delay(SEQUENCE_BUFFER_MILLIS)
        startMonitoring()
        delay(SEQUENCE_BUFFER_MILLIS)
        readSerialNumber(storedDevice)
        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.clock))
        delay(SEQUENCE_BUFFER_MILLIS)
        enableIndications()
    }

    /**
     * This returns as soon as it subscribes, so only the caller's next delay spaces the following
     * command. A changed device is built and reported only when the read serial differs from the
     * stored one.
     */
    private fun readSerialNumber(storedDevice: TDevice) {
        deviceInformationProtocol.readSerialNumber()
            .subscribe({ serialNumber ->
                if (storedDevice.serialNumber != serialNumber) {
                    dataSink.addSourceInfoChanged(dataResolver.updatedDevice(storedDevice, serialNumber))
                }
            }, dataSink::onSourceInfoError)
    }

    /**
     * Each reading is converted using the clock's zone and the device type id. A null event from
     * the resolver is dropped and not forwarded.
     */
    private fun startMonitoring() {
        measurementProtocol.onMeasurement.subscribe(
            { data ->
                val event = dataResolver
                    .measurementDataEvent(data, timeProvider.clock.zone, deviceInfo.typeId)
                event?.let(dataSink::addMeasurement)
            },
            dataSink::onMeasurementError,
            dataSink::onEndOfMeasurements
        )
    }

    /**
     * The store must hold a SavedAnDDevice for this address. Otherwise a non-fatal crash is logged
     * and the exception is rethrown, ending the session. The cast to TDevice is unchecked, so any
     * SavedAnDDevice subtype passes.
     */
    override suspend fun onPerform() {
        val savedDevice = savedDeviceStore.getDeviceOrNull(deviceInfo.address)
        @Suppress("UNCHECKED_CAST")
        val storedDevice = (if (savedDevice is SavedAnDDevice) savedDevice else null) as TDevice?
        if (storedDevice == null) {
            val exception = UnsupportedOperationException(
                "invalid entry in SavedDeviceStore - macAddress:${deviceInfo.address} " +
                        "does not match a saved entry of type com.meldalio.dataconnections.and.SavedDevice"
            )
            Log.logNonFatalCrash(exception)
            throw exception
        } else {
            dataSink.addSourceInfoChanged(storedDevice)
            if (storedDevice.firstConnection) {
                firstConnectionSetup(storedDevice)
            } else {
                listenForMeasurements(storedDevice)
            }
        }
    }

    companion object {
        /**
         * USER_FEEDBACK_BUFFER_MILLIS is used only before the first-connection disconnect.
         */
        private const val SEQUENCE_BUFFER_MILLIS = 500L
        private const val USER_FEEDBACK_BUFFER_MILLIS = 2000L
    }
}
