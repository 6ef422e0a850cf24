/*
 * Parent subcomponent for the test section screens; each factory method takes a ViewModelModule
 * and returns a fresh activity-level or fragment-level child.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface TestSectionComponent {

    fun newActivityComponent(viewModelModule: ViewModelModule): TestSectionActivityComponent

    fun newFragmentComponent(viewModelModule: ViewModelModule): TestSectionFragmentComponent
}
