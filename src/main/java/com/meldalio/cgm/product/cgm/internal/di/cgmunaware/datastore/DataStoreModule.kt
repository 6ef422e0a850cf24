/*
 * Publishes three data stores into the Dagger graph: CGM measurements, graph markers and log
 * entries. They are constructor arguments, so whoever creates the module picks the instances. Each
 * provider returns its field unchanged, so every injection point shares the same object.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.datastore

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import dagger.Module
import dagger.Provides

@Module
class DataStoreModule(
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val graphMarkersDataStore: GraphMarkersDataStore,
    private val logEntryDataStore: LogEntryDataStore,
) {

    @Provides
    fun providesCgmMeasurementDataStore(): CgmMeasurementDataStore {
        return cgmMeasurementDataStore
    }

    @Provides
    fun providesGraphMarkersDataStore(): GraphMarkersDataStore {
        return graphMarkersDataStore
    }

    @Provides
    fun providesLogEntryDataStore(): LogEntryDataStore {
        return logEntryDataStore
    }
}
