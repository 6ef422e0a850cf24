/*
 * Supplies the device-communication helpers. One is a data converter factory that has every
 * GATT/RPC converter set registered on it. The other is a mapper from measurement data to log
 * entries, built on the graph's `CurrentTimeProvider`. Both providers are unscoped, so each
 * injection builds a fresh object.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.bluecandy.and.AnDDataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.CoreDataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.bpm.and.BloodPressureDataConverterSet
import com.meldalio.bluecandy.rpc.RpcDataConverterSet
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationDataConverterSet
import com.meldalio.bluecandy.service.glucose.GlucoseDataConverterSet
import com.meldalio.bluecandy.weightscale.and.WeightScaleDataConverterSet
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper
import com.meldalio.time.core.CurrentTimeProvider
import dagger.Module
import dagger.Provides

/**
 * A concrete module with a no-argument constructor, so Dagger can create it itself when the caller
 * does not pass an instance.
 */
@Module
open class HardwareModule() {

    /**
     * `DefaultDataConverterFactory` starts empty. `apply` registers all seven converter sets on it
     * before the factory is returned, so callers never see a partly filled factory. Adding support
     * for another device family means adding an `include` here.
     */
    @Provides
    fun providesDataConverterFactory(): DataConverterFactory =
        DefaultDataConverterFactory().apply {
            include(CoreDataConverterSet())
            include(DeviceInformationDataConverterSet())
            include(GlucoseDataConverterSet())
            include(RpcDataConverterSet())
            include(WeightScaleDataConverterSet())
            include(BloodPressureDataConverterSet())
            include(AnDDataConverterSet())
        }

    /**
     * Each injection gets a new mapper holding whichever `CurrentTimeProvider` the enclosing graph
     * binds.
     */
    @Provides
    fun providesLogEntryMapper(
        currentTimeProvider: CurrentTimeProvider
    ): MeasurementDataToLogEntryMapper = MeasurementDataToLogEntryMapper(
        currentTimeProvider
    )
}
