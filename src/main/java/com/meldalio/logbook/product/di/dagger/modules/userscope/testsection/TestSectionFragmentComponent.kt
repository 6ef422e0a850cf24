/*
 * Fragment-scoped Dagger subcomponent that implements TestSectionFragmentInjector, created by
 * TestSectionComponent.newFragmentComponent with its own ViewModelModule and scope cache.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface TestSectionFragmentComponent : TestSectionFragmentInjector
