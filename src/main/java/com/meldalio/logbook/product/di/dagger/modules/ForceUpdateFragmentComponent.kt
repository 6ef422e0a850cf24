/*
 * A fragment-scoped Dagger subcomponent that installs ViewModelModule and exposes the injection
 * methods inherited from ForceUpdateInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.forceupdate.ForceUpdateInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface ForceUpdateFragmentComponent : ForceUpdateInjector
