/*
 * Lets a parent component open a StatisticsFragmentComponent, handing it the ViewModelModule
 * instance to use.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface StatisticsFeatureComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): StatisticsFragmentComponent
}
