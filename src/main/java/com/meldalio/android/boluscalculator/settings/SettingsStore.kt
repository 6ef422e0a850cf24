/*
 * Contract for storing bolus calculator settings and judging whether caller settings are set,
 * complete, valid, matching and recent.
 */
package com.meldalio.android.boluscalculator.settings

interface SettingsStore {
    fun getSettingsState(consumerSettings: BolusCalculatorSettings): SettingsState
    fun deleteSettings()
    fun saveSettings(settings: BolusCalculatorSettings)
    fun loadSettings(): BolusCalculatorSettings
    fun areSettingsAvailable(): Boolean
    fun areSettingsOlderThan90Days(): Boolean
}
