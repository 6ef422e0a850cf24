/*
 * Builds a controller for one discovered Bluetooth weight scale by combining the injected
 * saved-device store, dispatchers, measurement sink, clock and resolver with a new weight-scale
 * measurement protocol inside an AnDController. The injected collaborators are shared by every
 * controller this factory creates, while each device gets its own controller.
 */
package com.meldalio.dataconnections.weightscale.and.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.AnDMeasurementProtocol
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.weightscale.and.WeightScaleMeasurementProtocol
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.and.controller.AnDController
import com.meldalio.dataconnections.and.controller.AnDDataResolver
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.dataconnections.weightscale.and.SavedWeightScale
import com.meldalio.dataconnections.weightscale.and.WeightScaleDataResolver
import com.meldalio.time.core.CurrentTimeProvider

class WeightScaleControllerFactory(
    private val savedDeviceStore: SavedDeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val dataSink: OnMeasurementDataSink,
    private val timeProvider: CurrentTimeProvider,
    private val weightScaleDataResolver: WeightScaleDataResolver,
) : DeviceControllerFactory {

    override fun create(deviceInfo: BluetoothDeviceInfo): AnDController<SavedWeightScale, WeightScaleMeasurement> {
        // Each call creates a fresh WeightScaleMeasurementProtocol, so no two controllers share
        // protocol state. The casts are checked at runtime only against the raw interface, so the
        // generic type arguments are not verified.
        return AnDController(
            savedDeviceStore,
            deviceInfo,
            dispatcherProvider,
            dataSink,
            timeProvider,
            WeightScaleMeasurementProtocol() as AnDMeasurementProtocol<WeightScaleMeasurement>,
            weightScaleDataResolver as AnDDataResolver<SavedWeightScale, WeightScaleMeasurement>
        )
    }
}
