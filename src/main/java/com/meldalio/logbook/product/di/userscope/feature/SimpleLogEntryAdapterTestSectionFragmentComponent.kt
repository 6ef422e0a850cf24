/*
 * Declares a fragment-scoped Dagger subcomponent that fulfils the injector contract for
 * SimpleLogEntryAdapterTestFragment. Its graph includes ViewModelModule, and scoped bindings live
 * as long as one instance of this subcomponent.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestFragment
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestSectionInjector

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface SimpleLogEntryAdapterTestSectionFragmentComponent: SimpleLogEntryAdapterTestSectionInjector {

    override fun inject(fragment: SimpleLogEntryAdapterTestFragment)
}
