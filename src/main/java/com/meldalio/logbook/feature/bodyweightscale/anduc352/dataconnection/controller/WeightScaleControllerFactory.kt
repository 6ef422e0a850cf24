/*
 * Builds one controller per Bluetooth device by plugging the weight scale handler, the resolver
 * and a measurement protocol into the shared AnDController. The store, dispatcher provider,
 * handler, time provider and resolver come from the constructor, and every controller this factory
 * creates gets those same instances. Only the device info and the protocol differ from call to
 * call.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.weightscale.and.WeightScaleMeasurementProtocol
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.logbook.common.device.and.controller.AnDController
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataResolver
import com.meldalio.time.core.CurrentTimeProvider

internal class WeightScaleControllerFactory(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val weightScaleDataHandler: WeightScaleDataHandler,
    private val timeProvider: CurrentTimeProvider,
    private val weightScaleDataResolver: WeightScaleDataResolver
) : DeviceControllerFactory {

    override fun create(deviceInfo: BluetoothDeviceInfo): AnDController<WeightScaleMeasurement> =
        AnDController(
            deviceStore = deviceStore,
            deviceInfo = deviceInfo,
            dispatcherProvider = dispatcherProvider,
            dataSink = weightScaleDataHandler,
            timeProvider = timeProvider,
            measurementProtocol = WeightScaleMeasurementProtocol(dispatcherProvider),
            dataResolver = weightScaleDataResolver,
        )
}
