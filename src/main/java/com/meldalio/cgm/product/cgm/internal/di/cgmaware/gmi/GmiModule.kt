/*
 * Dagger module for GMI calculation and formatting; the dispatcher passed at construction is both
 * published as a binding and handed to every DefaultGmiCalculator it builds.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.gmi.DefaultGmiCalculator
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.cgm.common.gmi.datasufficiency.GmiDataSufficiencyProvider
import com.meldalio.cgm.feature.gmi.format.GmiFormatter
import com.meldalio.resources.tools.ResourceProvider
import dagger.Module
import dagger.Provides

@Module
class GmiModule(
    private val dispatcherProvider: DispatcherProvider,
) {

    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = dispatcherProvider

    /**
     * The store and sufficiency provider come from the graph, but the dispatcher is always this
     * module's own field, never a graph lookup.
     */
    @Provides
    fun providesGmiCalculator(
        cgmMeasurementDataStore: CgmMeasurementDataStore,
        gmiDataSufficiencyProvider: GmiDataSufficiencyProvider,
    ): GmiCalculator {
        return DefaultGmiCalculator(
            dataStore = cgmMeasurementDataStore,
            dataSufficiencyProvider = gmiDataSufficiencyProvider,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * The formatter depends only on resource lookup.
     */
    @Provides
    fun providesGmiFormatter(
        resourceProvider: ResourceProvider,
    ): GmiFormatter {
        return GmiFormatter(
            resourceProvider = resourceProvider,
        )
    }
}
