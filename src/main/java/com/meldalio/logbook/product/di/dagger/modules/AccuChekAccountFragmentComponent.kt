/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and gets its injection methods
 * from AccuChekAccountFragmentInjector, which Dagger implements. Bindings annotated with
 * FragmentScope are created once per instance of this component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountFragmentInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface AccuChekAccountFragmentComponent : AccuChekAccountFragmentInjector
