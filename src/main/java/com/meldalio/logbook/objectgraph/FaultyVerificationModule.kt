/*
 * Dagger module that builds a FaultyVerificationManager by hand. It combines the enabled feature
 * store, a FaultyVerificationStore backed by the context, a cleaner that pairs the data service
 * with a little-endian CRC calculator over CRC-32, and the I/O coroutine scope.
 */
package com.meldalio.logbook.objectgraph

import android.content.Context

import com.meldalio.android.database.DataService
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.verification.crc.LittleEndianCrcCalculator
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationCleaner
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationManager
import com.meldalio.logbook.feature.faultyverificationfix.FaultyVerificationStore
import com.meldalio.verification.crc.Crc32Algorithm

import dagger.Module
import dagger.Provides

@Module
class FaultyVerificationModule {
    /**
     * The return type is inferred as FaultyVerificationManager. Because the method has no scope
     * annotation, each injection creates a new store and a new cleaner.
     */
    @Provides
    fun providesEnabledFeatureStore(
        enabledFeatureStore: EnabledFeatureStore,
        context: Context,
        dataService: DataService,
        ioScope: IoCoroutineScope,
    ) = FaultyVerificationManager(
        enabledFeatureStore,
        FaultyVerificationStore(context),
        FaultyVerificationCleaner(
            dataService,
            LittleEndianCrcCalculator(Crc32Algorithm())
        ),
        ioScope
    )
}
