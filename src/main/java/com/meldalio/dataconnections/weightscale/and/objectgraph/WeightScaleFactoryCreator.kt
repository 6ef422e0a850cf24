/*
 * Injectable entry point that passes its dependencies into a new WeightScaleControllerFactory each
 * time createFactory is called. The weight-scale data handler becomes the measurement sink that
 * every resulting controller reports to.
 */
package com.meldalio.dataconnections.weightscale.and.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dataconnections.OnMeasurementDataSink
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.dataconnections.weightscale.and.WeightScaleDataHandler
import com.meldalio.dataconnections.weightscale.and.WeightScaleDataResolver
import com.meldalio.dataconnections.weightscale.and.controller.WeightScaleControllerFactory
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

class WeightScaleFactoryCreator @Inject constructor(
    private val savedDeviceStore: SavedDeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val weightScaleDataHandler: WeightScaleDataHandler,
    private val timeProvider: CurrentTimeProvider,
    private val weightScaleDataResolver: WeightScaleDataResolver,
) {
    fun createFactory(): WeightScaleControllerFactory {
        // The handler is passed through a runtime cast, which throws ClassCastException if it does
        // not implement OnMeasurementDataSink.
        return WeightScaleControllerFactory(savedDeviceStore, dispatcherProvider, weightScaleDataHandler as OnMeasurementDataSink, timeProvider, weightScaleDataResolver)
    }
}
