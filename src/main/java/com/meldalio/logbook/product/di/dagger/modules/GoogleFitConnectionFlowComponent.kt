/*
 * A parent subcomponent whose single factory builds the Google Fit connection-flow fragment
 * component from a given ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface GoogleFitConnectionFlowComponent {
    fun newFragmentComponent(module: ViewModelModule): GoogleFitConnectionFlowFragmentComponent
}
