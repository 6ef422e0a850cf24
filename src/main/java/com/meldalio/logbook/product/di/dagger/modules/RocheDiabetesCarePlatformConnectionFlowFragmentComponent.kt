/*
 * Fragment-level Dagger subcomponent for the platform connection flow, installing ViewModelModule
 * and inheriting injection methods from RocheDiabetesCarePlatformConnectionFlowInjector;
 * @FragmentScope bindings live per instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RocheDiabetesCarePlatformConnectionFlowFragmentComponent : RocheDiabetesCarePlatformConnectionFlowInjector
