/*
 * Fragment-scoped component that exposes the bolus calculator settings screen as a property. It
 * overrides the val declared by BolusCalculatorSettingsInjector rather than a function, so callers
 * read it instead of calling it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsInjector
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsScreen

@FragmentScope
internal interface BolusCalculatorSettingsComponent : BolusCalculatorSettingsInjector {
    override val bolusCalculatorSettingsScreen: BolusCalculatorSettingsScreen
}
