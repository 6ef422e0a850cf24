/*
 * Fragment-scoped subcomponent that installs the caller's ViewModelModule and injects through
 * MedicationInjector's methods; FragmentScope objects are shared only within one instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.medication.MedicationInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface MedicationFragmentComponent : MedicationInjector
