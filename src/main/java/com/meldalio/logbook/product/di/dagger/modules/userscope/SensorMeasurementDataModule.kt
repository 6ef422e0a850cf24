/*
 * Binds the CGM and step repository interfaces to their delegating implementations, so every
 * injection of CgmRepo or StepRepo receives the Delegating class Dagger constructs, with no scope
 * added here.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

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

    @Binds
    fun bindsStepRepo(defaultStepRepo: DelegatingStepRepo): StepRepo
}
