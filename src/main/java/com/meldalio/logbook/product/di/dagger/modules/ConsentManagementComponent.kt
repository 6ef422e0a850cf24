/*
 * Dagger subcomponent that creates consent-management fragment subcomponents, each built from a
 * ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface ConsentManagementComponent {
    fun newFragmentComponent(module: ViewModelModule): ConsentManagementFragmentComponent
}
