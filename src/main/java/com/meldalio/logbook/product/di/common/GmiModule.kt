/*
 * Dagger wiring for glucose management indicator (GMI) values. The formatter and provider
 * interfaces are bound to their concrete classes. The calculator is built by hand from the CGM
 * measurement data store and a dispatcher provider.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.CgmMeasurementDataStore
import com.meldalio.cgm.common.gmi.DefaultGmiCalculator
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.logbook.common.gmi.CgmGmiProvider
import com.meldalio.logbook.common.gmi.DefaultGmiUnitFormatter
import com.meldalio.logbook.common.gmi.GmiProvider
import com.meldalio.logbook.common.gmi.GmiUnitFormatter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface GmiModule {

    @Binds
    fun bindsGmiUnitFormatter(gmiUnitFormatter: DefaultGmiUnitFormatter): GmiUnitFormatter

    @Binds
    fun providesGmiProvider(provider: CgmGmiProvider): GmiProvider

    companion object {
        /**
         * This method has no scope annotation, so each injection point receives a new
         * DefaultGmiCalculator.
         */
        @Provides
        fun providesGmiCalculator(
            dataStore: CgmMeasurementDataStore,
            dispatcherProvider: DispatcherProvider,
        ): GmiCalculator = DefaultGmiCalculator(
            dataStore,
            dispatcherProvider,
        )
    }
}
