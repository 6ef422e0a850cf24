/*
 * Dagger module that routes injection requests for the CGM and step repository interfaces to their
 * concrete implementations, without writing provider bodies.
 */
package com.meldalio.logbook.common.sensormeasurement.di

import com.meldalio.logbook.common.sensormeasurement.CgmRepoImpl
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.sensormeasurement.steps.DefaultStepRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo

import dagger.Binds
import dagger.Module

@Module
abstract class CgmRepoModule {

    @Binds
    internal abstract fun providesCgmRepo(cgmRepoImpl: CgmRepoImpl): CgmRepo

    @Binds
    internal abstract fun bindsStepRepo(defaultStepRepo: DefaultStepRepo): StepRepo

}
