/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and inherits its injection
 * methods from InsulinSplitInjector; scoped objects live as long as it does.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface InsulinSplitFragmentComponent : InsulinSplitInjector
