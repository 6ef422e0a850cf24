/*
 * Lets the injection framework supply the five dependencies and hands them to a new
 * BloodPressureControllerFactory on request. The injected data handler is passed in the position
 * of the factory's measurement data sink. Measurements from the controllers that factory creates
 * therefore go to that handler.
 */
package com.meldalio.dataconnections.and.bpm.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dataconnections.and.bpm.BloodPressureDataHandler
import com.meldalio.dataconnections.and.bpm.BloodPressureDataResolver
import com.meldalio.dataconnections.and.bpm.controller.BloodPressureControllerFactory
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

class BloodPressureFactoryCreator @Inject constructor(private val deviceStore: DeviceStore,
                                                      private val dispatcherProvider: DispatcherProvider,
                                                      private val bloodPressureDataHandler: BloodPressureDataHandler,
                                                      private val timeProvider: CurrentTimeProvider,
                                                      private val bloodPressureDataResolver: BloodPressureDataResolver) {

    /**
     * Each call builds a separate factory, but all of them wrap the same injected dependency
     * instances.
     */
    fun createFactory(): BloodPressureControllerFactory {
        return BloodPressureControllerFactory(deviceStore, dispatcherProvider, bloodPressureDataHandler, timeProvider, bloodPressureDataResolver)
    }
}
