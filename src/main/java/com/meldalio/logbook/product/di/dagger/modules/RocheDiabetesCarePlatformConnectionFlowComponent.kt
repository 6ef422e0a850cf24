/*
 * Dagger subcomponent for the platform connection flow that creates its fragment components from a
 * caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface RocheDiabetesCarePlatformConnectionFlowComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): RocheDiabetesCarePlatformConnectionFlowFragmentComponent
}
