/*
 * Creates a fragment-level regulatory info component from a view model module that the caller
 * supplies.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface RegulatoryInfoFeatureComponent {
    fun newFragmentComponent(
        viewModelModule: ViewModelModule
    ): RegulatoryInfoFragmentComponent
}
