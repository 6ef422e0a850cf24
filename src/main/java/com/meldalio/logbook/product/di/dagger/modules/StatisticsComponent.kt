/*
 * Dagger subcomponent whose only job is creating the statistics fragment component from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface StatisticsComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): StatisticsFragmentComponent
}
