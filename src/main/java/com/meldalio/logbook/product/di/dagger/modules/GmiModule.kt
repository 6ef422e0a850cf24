/*
 * Wires GMI calculation for Dagger. DawnCgmMeasurementDataStore is exposed as the generic
 * CgmMeasurementDataStore, and that store feeds a GmiCalculator. CgmGmiProvider then combines the
 * calculator with DeviceStore and CgmGroundControl behind GmiProvider. No binding here is scoped,
 * so each injection builds new calculator and provider objects.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.feature.gmi.GmiCalculator
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.common.datastore.CgmMeasurementDataStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.gmi.CgmGmiProvider
import com.meldalio.logbook.common.gmi.DefaultGmiUnitFormatter
import com.meldalio.logbook.common.gmi.GmiProvider
import com.meldalio.logbook.common.gmi.GmiUnitFormatter
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementDataStore
import com.meldalio.time.core.CurrentTime
import dagger.Module
import dagger.Provides

@Module
interface GmiModule {

    companion object {
        /**
         * Every consumer of CgmMeasurementDataStore, including the calculator below, gets whatever
         * DawnCgmMeasurementDataStore Dagger builds through its own binding.
         */
        @Provides
        fun providesCgmMeasurementDataStore(dataStore: DawnCgmMeasurementDataStore): CgmMeasurementDataStore =
            dataStore

        @Provides
        fun providesGmiProvider(
            calculator: GmiCalculator,
            deviceStore: DeviceStore,
            cgmGroundControl: CgmGroundControl,
        ): GmiProvider = CgmGmiProvider(calculator, deviceStore, cgmGroundControl)

        /**
         * The inferred return type is GmiCalculator; it reads the real CurrentTime clock and is
         * handed the IO dispatcher from DispatcherProvider.
         */
        @Provides
        fun providesGmiCalculator(
            dataStore: CgmMeasurementDataStore,
            dispatcherProvider: DispatcherProvider,
        ) = GmiCalculator(CurrentTime, dataStore, dispatcherProvider.io)

        @Provides
        fun providesGmiUnitFormatter(gmiUnitFormatter: DefaultGmiUnitFormatter): GmiUnitFormatter = gmiUnitFormatter
    }
}
