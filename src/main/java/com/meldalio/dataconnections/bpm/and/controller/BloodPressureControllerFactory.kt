/*
 * Builds controllers for blood pressure monitors from a device's Bluetooth info. It implements
 * DeviceControllerFactory, so generic controller code can request controllers without knowing the
 * device type. Each controller it returns is an AnDController typed to saved blood pressure
 * monitors and blood pressure measurements.
 */
package com.meldalio.dataconnections.bpm.and.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementProtocol
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.and.controller.AnDController
import com.meldalio.dataconnections.bpm.and.BloodPressureDataResolver
import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.time.core.CurrentTimeProvider

class BloodPressureControllerFactory(
    private val savedDeviceStore: SavedDeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    private val bloodPressureDataResolver: BloodPressureDataResolver,
) : DeviceControllerFactory {

    override fun create(
        deviceInfo: BluetoothDeviceInfo,
    ): AnDController<SavedBloodPressureMonitor, BloodPressureMeasurement> {
        // Each call builds a new controller and a new BloodPressureMeasurementProtocol. The store,
        // dispatchers, data sink, time provider and resolver are shared by every controller this
        // factory creates, so each controller's measurements go to the same sink.
        return AnDController(
            savedDeviceStore,
            deviceInfo,
            dispatcherProvider,
            dataSink,
            timeProvider,
            BloodPressureMeasurementProtocol(),
            bloodPressureDataResolver
        )
    }
}
