/*
 * Fragment-scoped Dagger subcomponent that implements DawnTestSectionInjector's injection methods,
 * using the ViewModelModule from its parent's factory method plus the bindings it inherits.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface DawnTestSectionFragmentComponent : DawnTestSectionInjector
