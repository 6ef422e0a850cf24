/*
 * Subcomponent for bolus calculator activation that installs ViewModelModule and implements
 * BolusCalculatorActivationInjector. It uses FragmentScope, so scoped bindings live as long as
 * each instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.boluscalculator.activation.di.BolusCalculatorActivationInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface BolusCalculatorActivationActivityComponent : BolusCalculatorActivationInjector
