package com.meldalio.logbook.feature.boluscalculatorsettings

/**
 * Supplies the BolusCalculatorSettingsScreen instance; implementers decide how it is created.
 */
interface BolusCalculatorSettingsInjector {

    val bolusCalculatorSettingsScreen: BolusCalculatorSettingsScreen
}
