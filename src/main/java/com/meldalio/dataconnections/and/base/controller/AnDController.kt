/*
 * Runs one connection session with an A&D Bluetooth device whose MAC address matches a stored
 * device entry. onPerform finds that entry, converts it to a SavedAnDDevice and reports it to the
 * data sink. It then runs one of two timed sequences. First-connection setup reads the serial
 * number, sets the device clock and disconnects. The regular session subscribes to measurements,
 * reads the serial number, sets the clock and enables indications. The dataResolver turns serial
 * numbers and raw measurements into app objects, and every result or error goes to the same
 * dataSink.
 */
package com.meldalio.dataconnections.and.base.controller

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
import com.meldalio.dataconnections.and.base.SavedAnDDevice
import com.meldalio.dataconnections.and.bpm.SavedBloodPressureMonitor
import com.meldalio.dataconnections.and.weightscale.SavedWeightScale
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.delay

/**
 * TDevice must be both a SavedAnDDevice and a SavedDevice, because onPerform reports the converted
 * entry as a SavedDevice and then passes it to the setup methods as TDevice.
 */
class AnDController<TDevice, TMeasurement : MeasurementData> constructor(
    private val deviceStore: DeviceStore,
    private val deviceInfo: BluetoothDeviceInfo,
    dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    measurementProtocol: AnDMeasurementProtocol<out ServiceDefinition, out TMeasurement>,
    private val dataResolver: AnDDataResolver<TDevice, TMeasurement>,
) : DeviceController(dispatcherProvider)
    where TDevice : SavedAnDDevice, TDevice : SavedDevice
{

    companion object {
        /**
         * Pause placed before each step of both sequences, so consecutive protocol operations are
         * spaced apart.
         */
        private const val SEQUENCE_BUFFER_MILLIS = 500L
        /**
         * Longer pause used only before the disconnect command at the end of first-connection
         * setup.
         */
        private const val USER_FEEDBACK_BUFFER_MILLIS = 2000L
    }

    private val commandProtocol by requiredProtocol(AnDCommandProtocol())

    private val deviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())

    // The property has the same name as the constructor parameter, so inside the class body it
    // shadows the parameter and wraps the passed protocol.
    private val measurementProtocol by requiredProtocol(measurementProtocol)

    private fun enableIndications() {
        measurementProtocol.enableIndications()
    }

    // Never subscribes to measurements. The disconnect command is sent after 500 + 500 + 2000 =
    // 3000 ms of waiting, plus the time taken by the calls in between.
    private suspend fun firstConnectionSetup(device: TDevice) {
        delay(SEQUENCE_BUFFER_MILLIS)
        readSerialNumber(device)

        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.clock))

        delay(USER_FEEDBACK_BUFFER_MILLIS)
        commandProtocol.executeCommand(DisconnectCommand())
    }

    // Measurements are subscribed before indications are enabled, so the stream is already
    // observed once the device starts sending. The total fixed waiting is 4 × 500 = 2000 ms.
    private suspend fun listenForMeasurements(device: TDevice) {
        delay(SEQUENCE_BUFFER_MILLIS)
        startMonitoring()

        delay(SEQUENCE_BUFFER_MILLIS)
        readSerialNumber(device)

        delay(SEQUENCE_BUFFER_MILLIS)
        commandProtocol.executeCommand(SetTimeCommand(timeProvider.clock))

        delay(SEQUENCE_BUFFER_MILLIS)
        enableIndications()
    }

    // The read is asynchronous, so this method returns before the result arrives. The sink gets an
    // updated device only when the read value differs from the stored one. For example, a stored
    // serial of null with a read value of "A1" differs, so the update is sent.
    private fun readSerialNumber(device: TDevice) {
        deviceInformationProtocol.readSerialNumber().subscribe(
            {
                if (device.serialNumber != it) {
                    dataSink.addSourceInfoChanged(dataResolver.updatedDevice(device, it))
                }
            },
            {
                dataSink.onSourceInfoError(it)
            }
        )
    }

    // Each measurement is resolved with the clock's time zone and the device type id. Results that
    // resolve to null are dropped. Errors and stream completion are forwarded to the sink.
    private fun startMonitoring() {
        measurementProtocol.onMeasurement.subscribe(
            { data ->
                dataResolver.measurementDataEvent(
                    data,
                    timeProvider.clock.zone,
                    deviceInfo.typeId
                )?.let {
                    dataSink.addMeasurement(it)
                }
            },
            {
                dataSink.onMeasurementError(it)
            },
            {
                dataSink.onEndOfMeasurements()
            }
        )
    }

    // This is used as an intermediate step on our way to get rid of SavedDevice and SavedDeviceStore.
    // Don't use it if not absolutely necessary and don't increase its visibility.
    @Deprecated("This is used as an intermediate step on our way to get rid of SavedDevice and SavedDeviceStore. Don't use it if not absolutely necessary and don't increase its visibility.")
    private fun toSavedBloodPressureMonitor(device: BloodPressureMonitorDevice): SavedBloodPressureMonitor {
        // Throws IllegalArgumentException for non-Bluetooth devices, and smart-casts device so the
        // Bluetooth fields are readable. A null serial number is mapped to an empty string, and
        // firstConnection is true for both null and empty.
        require(device is BluetoothTrait)

        // a device without a known serial number has not completed its first connection yet
        return SavedBloodPressureMonitor(
            device.modelIdentifier.id,
            device.macAddress,
            device.serialNumber.isNullOrEmpty(),
            device.displayUnit,
            device.serialNumber ?: "",
            device.lastSyncTime?.toZonedDateTime(),
        )
    }

    // This is used as an intermediate step on our way to get rid of SavedDevice and SavedDeviceStore.
    // Don't use it if not absolutely necessary and don't increase its visibility.
    @Deprecated("This is used as an intermediate step on our way to get rid of SavedDevice and SavedDeviceStore. Don't use it if not absolutely necessary and don't increase its visibility.")
    private fun toSavedWeightScale(device: BodyWeightScaleDevice): SavedWeightScale {
        // Same contract as toSavedBloodPressureMonitor: it fails for non-Bluetooth devices and
        // marks the first connection when the serial number is null or empty.
        require(device is BluetoothTrait)

        // a device without a known serial number has not completed its first connection yet
        return SavedWeightScale(
            device.modelIdentifier.id,
            device.macAddress,
            device.serialNumber.isNullOrEmpty(),
            device.displayUnit,
            device.serialNumber ?: "",
            device.lastSyncTime?.toZonedDateTime(),
        )
    }

    // The second operation takes the MAC-filtered operation as its source and accepts every Device
    // in it. singleOrNull yields null for zero matches and also for two or more, and both cases
    // end in the exception below. Weight scales are checked first, so a device having both traits
    // is treated as a scale.
    override suspend fun onPerform() {
        val bluetoothDevices = DeviceTraitOperation(deviceStore, null, BluetoothTrait::class.java) { it: BluetoothTrait ->
            it.macAddress == deviceInfo.address
        }
        val savedDevice = DeviceTraitOperation(bluetoothDevices.deviceStore, bluetoothDevices, Device::class.java) { _: Device -> true }
            .get()
            .singleOrNull()
            .let { device ->
                when (device) {
                    is BodyWeightScaleDevice -> toSavedWeightScale(device)
                    is BloodPressureMonitorDevice -> toSavedBloodPressureMonitor(device)
                    else -> null
                }
            } as? SavedAnDDevice
            ?: run {
                val e = UnsupportedOperationException(
                    "invalid entry in SavedDeviceStore - macAddress:${deviceInfo.address} does not match a " +
                        "saved entry of type com.meldalio.dataconnections.and.SavedDevice"
                )
                // The failure is logged as non-fatal and then rethrown, so no setup or monitoring
                // runs for this connection.
                Log.logNonFatalCrash(e)
                throw e
            }

        // The sink learns the device before any protocol traffic starts, and later serial-number
        // updates are compared against this entry.
        dataSink.addSourceInfoChanged(savedDevice as SavedDevice)

        // Exactly one of the two sequences runs per call, chosen by whether the stored serial
        // number was missing.
        if (savedDevice.firstConnection) {
            firstConnectionSetup(savedDevice as TDevice)
        } else {
            listenForMeasurements(savedDevice as TDevice)
        }
    }
}
