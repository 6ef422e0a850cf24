/*
 * An injectable holder that collects the dependencies the blood pressure controller factory needs
 * and builds the factory from them when asked.
 */
package com.meldalio.dataconnections.bpm.and.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dataconnections.bpm.and.BloodPressureDataHandler
import com.meldalio.dataconnections.bpm.and.BloodPressureDataResolver
import com.meldalio.dataconnections.bpm.and.controller.BloodPressureControllerFactory
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

class BloodPressureFactoryCreator @Inject constructor(
    private val savedDeviceStore: SavedDeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val bloodPressureDataHandler: BloodPressureDataHandler,
    private val timeProvider: CurrentTimeProvider,
    private val bloodPressureDataResolver: BloodPressureDataResolver,
) {

    /**
     * Each call returns a new factory. The data handler goes in the sink position, so measurements
     * from every controller this factory creates are delivered to it.
     */
    fun createFactory(): BloodPressureControllerFactory = BloodPressureControllerFactory(
        savedDeviceStore,
        dispatcherProvider,
        bloodPressureDataHandler,
        timeProvider,
        bloodPressureDataResolver
    )
}
