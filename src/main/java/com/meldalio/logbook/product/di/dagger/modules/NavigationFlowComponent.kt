/*
 * Parent subcomponent for the navigation flow: the activity child is created with no arguments,
 * while each fragment child receives its own ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface NavigationFlowComponent {

    fun newActivityComponent(): NavigationFlowActivityComponent

    fun newFragmentComponent(
        module: ViewModelModule,
    ): NavigationFlowFragmentComponent
}
