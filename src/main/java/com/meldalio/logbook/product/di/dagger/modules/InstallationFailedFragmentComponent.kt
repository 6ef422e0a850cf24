/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and exposes the injection
 * methods inherited from InstallationFailedInjector; @FragmentScope bindings are shared within one
 * instance of it.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.installationfailed.InstallationFailedInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface InstallationFailedFragmentComponent : InstallationFailedInjector
