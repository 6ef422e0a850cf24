/*
 * Binds the CGM and step repository interfaces to their delegating implementations, so any
 * injected CgmRepo or StepRepo is the delegating class.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.sensormeasurement.cgm.DelegatingCgmRepo
import com.meldalio.logbook.common.sensormeasurement.steps.DelegatingStepRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import dagger.Binds
import dagger.Module

@Module
interface SensorMeasurementDataModule {
    @Binds
    fun bindsCgmRepo(repo: DelegatingCgmRepo): CgmRepo

    /**
     * The parameter is named defaultStepRepo, but the bound type is DelegatingStepRepo; only the
     * type matters to Dagger.
     */
    @Binds
    fun bindsStepRepo(defaultStepRepo: DelegatingStepRepo): StepRepo
}
