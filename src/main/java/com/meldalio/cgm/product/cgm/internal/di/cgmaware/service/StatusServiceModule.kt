/*
 * Dagger module that gives out the StatusService of the injected PairedCgm; this fails when the
 * device is no StatusServiceProvider.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.service.status.StatusService
import dagger.Module
import dagger.Provides

@Module
class StatusServiceModule {

    @Provides
    fun providesStatusService(pairedCgm: PairedCgm): StatusService {
        return pairedCgm.statusService
    }
}
