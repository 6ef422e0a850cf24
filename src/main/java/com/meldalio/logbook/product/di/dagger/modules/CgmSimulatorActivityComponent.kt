/*
 * Fragment-scoped subcomponent for the CGM simulator, with ViewModelModule installed and injection
 * methods taken from CgmSimulatorInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface CgmSimulatorActivityComponent : CgmSimulatorInjector
