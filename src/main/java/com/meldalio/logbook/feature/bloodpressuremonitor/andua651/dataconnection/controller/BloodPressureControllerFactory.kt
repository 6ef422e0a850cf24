/*
 * Builds one controller per Bluetooth device of this type by passing the dependencies it holds
 * into an AnDController typed to blood pressure measurements. The handler fixes the device type,
 * and the resolver decides which readings become events.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementProtocol
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.logbook.common.device.and.controller.AnDController
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataResolver
import com.meldalio.time.core.CurrentTimeProvider

class BloodPressureControllerFactory(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val bloodPressureDataHandler: BloodPressureDataHandler,
    private val timeProvider: CurrentTimeProvider,
    private val bloodPressureDataResolver: BloodPressureDataResolver,
) : DeviceControllerFactory {
    /**
     * A new BloodPressureMeasurementProtocol is created on each call. The store, dispatcher
     * provider, handler, time provider and resolver are the same instances for every controller
     * this factory creates, so any state they keep is shared between those controllers.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): AnDController<BloodPressureMeasurement> = AnDController(
        deviceStore,
        deviceInfo,
        dispatcherProvider,
        bloodPressureDataHandler,
        timeProvider,
        BloodPressureMeasurementProtocol(dispatcherProvider),
        bloodPressureDataResolver
    )
}
