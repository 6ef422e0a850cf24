/*
 * Test section subcomponent with no modules; it creates separate activity and fragment children,
 * and each takes its own ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent(modules = [])
interface TestSectionComponent {

    fun newActivityComponent(module: ViewModelModule): TestSectionActivityComponent

    fun newFragmentComponent(module: ViewModelModule): TestSectionFragmentComponent
}
