/*
 * Declares a Dagger subcomponent whose only method builds an
 * InsightConnectionFlowFragmentComponent from a caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface InsightConnectionFlowFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): InsightConnectionFlowFragmentComponent
}
