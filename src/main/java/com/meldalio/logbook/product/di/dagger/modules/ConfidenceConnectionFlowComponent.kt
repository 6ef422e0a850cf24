/*
 * Dagger subcomponent that creates the Confidence connection-flow fragment subcomponent from a
 * ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface ConfidenceConnectionFlowComponent {
    fun newFragmentComponent(module: ViewModelModule): ConfidenceConnectionFlowFragmentComponent
}
