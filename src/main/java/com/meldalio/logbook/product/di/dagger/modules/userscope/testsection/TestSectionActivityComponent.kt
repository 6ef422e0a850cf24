/*
 * Fragment-scoped Dagger subcomponent that implements TestSectionActivityInjector, created by
 * TestSectionComponent.newActivityComponent with a ViewModelModule supplied by the caller.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.testsection.TestSectionActivityInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface TestSectionActivityComponent : TestSectionActivityInjector
