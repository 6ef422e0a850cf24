/*
 * Dagger module that gives out the MeasurementService of the injected PairedCgm; this fails when
 * the device is not a MeasurementServiceProvider.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.service.measurement.MeasurementService
import dagger.Module
import dagger.Provides

@Module
class MeasurementServiceModule {

    @Provides
    fun providesMeasurementService(pairedCgm: PairedCgm): MeasurementService {
        return pairedCgm.measurementService
    }
}
