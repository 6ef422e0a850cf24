/*
 * Factory for the time-in-range graph fragment subcomponent; the caller passes the view-model
 * module to install.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface TimeInRangeGraphFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): TimeInRangeGraphFragmentComponent
}
