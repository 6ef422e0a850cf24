/*
 * Creates a ReportFragmentComponent for each ViewModelModule it is given.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ReportFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): ReportFragmentComponent
}
