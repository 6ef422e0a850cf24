/*
 * Test section subcomponent with no modules; it only creates fragment children, and each one takes
 * a ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.testsection

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent(modules = [])
interface DawnTestSectionComponent {

    fun newFragmentComponent(module: ViewModelModule): DawnTestSectionFragmentComponent
}
