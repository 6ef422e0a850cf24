package com.meldalio.logbook.feature.boluscalculatorsettings

/**
 * Supplies the BolusCalculatorSettingsScreen instance, or fills a BolusCalculatorSettingsFragment;
 * implementers decide how they are created.
 */
interface BolusCalculatorSettingsInjector {

    val bolusCalculatorSettingsScreen: BolusCalculatorSettingsScreen

    fun inject(fragment: BolusCalculatorSettingsFragment)
}
