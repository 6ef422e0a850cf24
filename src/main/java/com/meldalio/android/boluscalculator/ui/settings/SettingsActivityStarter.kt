/*
 * Contract for opening the settings screen with a given settings object.
 */
package com.meldalio.android.boluscalculator.ui.settings

import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

interface SettingsActivityStarter {
    fun startSettingsActivity(settings: BolusCalculatorSettings)
}
