/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and inherits its injection
 * methods from IntroInjector, sharing scoped objects per instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.intro.IntroInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface IntroFragmentComponent : IntroInjector
