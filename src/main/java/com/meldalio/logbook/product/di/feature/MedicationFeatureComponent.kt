/*
 * Creates the medication fragment component from the ViewModelModule it is given.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface MedicationFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): MedicationFragmentComponent
}
