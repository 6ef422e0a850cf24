/*
 * Dagger subcomponent that creates the shared connection-flow fragment subcomponent from a
 * ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface ConnectionFlowSharedComponent {
    fun newFragmentComponent(module: ViewModelModule): ConnectionFlowSharedInjectorFragmentComponent
}
