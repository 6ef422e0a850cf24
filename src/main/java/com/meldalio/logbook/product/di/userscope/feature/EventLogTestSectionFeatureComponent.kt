/*
 * Exposes one factory that builds the fragment-scoped EventLogTestSectionFragmentComponent from a
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface EventLogTestSectionFeatureComponent {
    fun newFragmentComponent(
        module: ViewModelModule,
    ): EventLogTestSectionFragmentComponent
}
