/*
 * Declares a fragment-scoped injector for the bolus calculator settings screen by narrowing the
 * inherited inject contract to BolusCalculatorSettingsFragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsFragment
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsInjector

@FragmentScope
interface BolusCalculatorSettingsFragmentComponent : BolusCalculatorSettingsInjector {

    override fun inject(fragment: BolusCalculatorSettingsFragment)
}
