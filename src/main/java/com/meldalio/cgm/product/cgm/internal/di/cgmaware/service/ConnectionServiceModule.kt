/*
 * Dagger module that gives out the ConnectionService of the injected PairedCgm; this fails when
 * that device is not a ConnectionServiceProvider.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.service.connection.ConnectionService
import dagger.Module
import dagger.Provides

@Module
class ConnectionServiceModule {

    @Provides
    fun providesConnectionService(pairedCgm: PairedCgm): ConnectionService {
        return pairedCgm.connectionService
    }
}
