/*
 * Dagger subcomponent that makes a new SimpleLogEntryAdapterTestSectionFragmentComponent from a
 * ViewModelModule per call.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SimpleLogEntryAdapterTestSectionFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): SimpleLogEntryAdapterTestSectionFragmentComponent
}
