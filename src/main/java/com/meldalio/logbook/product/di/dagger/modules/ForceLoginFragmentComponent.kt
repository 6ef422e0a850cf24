/*
 * A fragment-scoped Dagger subcomponent that installs ViewModelModule and exposes the injection
 * methods inherited from ForceLoginInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [ViewModelModule::class]
)
@FragmentScope
interface ForceLoginFragmentComponent : ForceLoginInjector
