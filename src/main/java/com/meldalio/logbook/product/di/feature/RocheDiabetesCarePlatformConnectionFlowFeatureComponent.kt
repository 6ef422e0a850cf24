/*
 * Creates the fragment component for the platform connection flow views from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface RocheDiabetesCarePlatformConnectionFlowFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): RocheDiabetesCarePlatformConnectionFlowFragmentComponent
}
