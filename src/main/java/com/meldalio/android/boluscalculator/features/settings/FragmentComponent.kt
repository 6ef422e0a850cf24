/*
 * Fragment-scoped Dagger subcomponent with ViewModelModule installed, whose only members are the
 * inject methods inherited from FragmentInjector.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface FragmentComponent : FragmentInjector
