/*
 * Collects the weight scale dependencies through javax.inject constructor injection and turns them
 * into a WeightScaleControllerFactory on request. The injected data handler becomes the factory's
 * data sink, so the controllers the factory creates receive that handler.
 */
package com.meldalio.dataconnections.and.weightscale.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dataconnections.and.weightscale.WeightScaleDataHandler
import com.meldalio.dataconnections.and.weightscale.WeightScaleDataResolver
import com.meldalio.dataconnections.and.weightscale.controller.WeightScaleControllerFactory
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

class WeightScaleFactoryCreator @Inject constructor(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val weightScaleDataHandler: WeightScaleDataHandler,
    private val timeProvider: CurrentTimeProvider,
    private val weightScaleDataResolver: WeightScaleDataResolver
) {

    /**
     * Each call returns a new factory that shares the same injected dependencies.
     */
    fun createFactory(): WeightScaleControllerFactory {
        return WeightScaleControllerFactory(
            deviceStore = deviceStore,
            dispatcherProvider = dispatcherProvider,
            dataSink = weightScaleDataHandler,
            timeProvider = timeProvider,
            weightScaleDataResolver = weightScaleDataResolver
        )
    }
}
