/*
 * Builds one AnDController per Bluetooth device, typed for saved weight scales and weight scale
 * measurements. The store, dispatchers, data sink, time provider and resolver held by the factory
 * are shared by every controller it creates. Each controller gets its own
 * WeightScaleMeasurementProtocol instance.
 */
package com.meldalio.dataconnections.and.weightscale.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.weightscale.and.WeightScaleMeasurementProtocol
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.and.base.controller.AnDController
import com.meldalio.dataconnections.and.weightscale.SavedWeightScale
import com.meldalio.dataconnections.and.weightscale.WeightScaleDataResolver
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.core.CurrentTimeProvider

class WeightScaleControllerFactory(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    private val weightScaleDataResolver: WeightScaleDataResolver
) : DeviceControllerFactory {

    /**
     * The return type is the concrete AnDController rather than the interface type, so callers get
     * its generic parameters without casting.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): AnDController<SavedWeightScale, WeightScaleMeasurement> {
        // The arguments are positional, so their order must match the AnDController constructor.
        return AnDController(
            deviceStore,
            deviceInfo,
            dispatcherProvider,
            dataSink,
            timeProvider,
            WeightScaleMeasurementProtocol(),
            weightScaleDataResolver
        )
    }
}
