/*
 * Entry point for consent management. Each newFragmentComponent call creates a new fragment-scoped
 * child with its own ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ConsentManagementFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): ConsentManagementFragmentComponent
}
