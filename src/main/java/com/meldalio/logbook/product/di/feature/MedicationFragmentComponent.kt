/*
 * Fragment-scoped component obtained from MedicationFeatureComponent; it restates
 * MedicationInjector's inject for a MedicationFragment with the signature unchanged.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.medication.MedicationFragment
import com.meldalio.logbook.feature.medication.MedicationInjector

@FragmentScope
interface MedicationFragmentComponent : MedicationInjector {

    override fun inject(fragment: MedicationFragment)
}
