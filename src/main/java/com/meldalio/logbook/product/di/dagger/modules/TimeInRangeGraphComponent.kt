/*
 * Subcomponent whose one factory method builds the time-in-range graph fragment component from a
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface TimeInRangeGraphComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): TimeInRangeGraphFragmentComponent
}
