/*
 * Subcomponent whose one factory method creates a MedicationFragmentComponent from a
 * caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface MedicationComponent {
    fun newFragmentComponent(module: ViewModelModule): MedicationFragmentComponent
}
