/*
 * Builds a new blood-pressure device controller each time it is given a Bluetooth device. The
 * factory keeps the shared collaborators it was constructed with: device store, dispatchers, data
 * sink, clock and resolver. It passes them, together with a newly built measurement protocol, into
 * an AnDController. Controllers therefore share these services but never a protocol object.
 */
package com.meldalio.dataconnections.and.bpm.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementProtocol
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.and.base.controller.AnDController
import com.meldalio.dataconnections.and.bpm.BloodPressureDataResolver
import com.meldalio.dataconnections.and.bpm.SavedBloodPressureMonitor
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.core.CurrentTimeProvider

class BloodPressureControllerFactory(private val deviceStore: DeviceStore,
                                     private val dispatcherProvider: DispatcherProvider,
                                     private val dataSink: OnMeasurementDataSink,
                                     private val timeProvider: CurrentTimeProvider,
                                     private val bloodPressureDataResolver: BloodPressureDataResolver) : DeviceControllerFactory {

    /**
     * Returns the concrete AnDController type instead of the interface's type, so direct callers
     * keep the device and measurement type parameters.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): AnDController<SavedBloodPressureMonitor, BloodPressureMeasurement> {
        // A new protocol is made on every call, so no two controllers created here hold the same
        // protocol instance.
        val protocol = BloodPressureMeasurementProtocol()
        return AnDController(deviceStore, deviceInfo, dispatcherProvider, dataSink, timeProvider, protocol, bloodPressureDataResolver)
    }
}
