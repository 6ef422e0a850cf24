/*
 * Flattens a CRC-checked settings history into a HistoricSettings, keeping only each entry's
 * value.
 */
@file:JvmName("CrcVerifiableHistoricSettingsKt")

package com.meldalio.android.boluscalculator.common.settings.api.model

fun CrcVerifiableHistoricSettings.toHistoricSettings(): HistoricSettings {
    // Each date comes from the keys, so getSettings finds an entry at or before it and never
    // returns null.
    return HistoricSettings().also { fixedSettings ->
        this.getRepresentedDates().forEach { date ->
            val settings = this.getSettings(date)!!
            fixedSettings.addSettings(date, settings.value)
        }
    }
}
