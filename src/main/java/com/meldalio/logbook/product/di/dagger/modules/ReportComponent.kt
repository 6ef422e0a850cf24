/*
 * Dagger subcomponent that creates report fragment components from a caller-supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface ReportComponent {
 fun newFragmentComponent(module: ViewModelModule): ReportFragmentComponent
}
