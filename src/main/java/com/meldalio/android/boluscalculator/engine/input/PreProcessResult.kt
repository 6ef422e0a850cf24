/*
 * Lists the possible outcomes of pre-processing; a when expression over it is exhaustive only if
 * it covers every subclass. Only PreProcessOk carries a BolusCalculatorInput. Warning wraps one
 * BolusCalculatorWarning, the two settings cases carry the transient settings concerned, and
 * BolusAdviceReset carries a disabledUntil time. The remaining cases are data objects with no
 * payload, so each is one shared instance.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings

import java.time.ZonedDateTime

sealed class PreProcessResult {
    data class PreProcessOk(val input: BolusCalculatorInput) : PreProcessResult()
    data class Warning(val warning: BolusCalculatorWarning) : PreProcessResult()
    data class InvalidSettings(val invalidSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings) : PreProcessResult()
    data class IncompatibleSettings(val invalidSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings) : PreProcessResult()
    data class BolusAdviceReset(val disabledUntil: ZonedDateTime) : PreProcessResult()
    data object PumpSyncNeeded : PreProcessResult()
    data object StoredSettingsOlderThan90Days : PreProcessResult()
    data object TimeZoneChanged : PreProcessResult()
    data object MissingStoredSettings : PreProcessResult()
    data object HistoricEntriesMissingHistoricSettings : PreProcessResult()
    data object SettingsNotMatchingStoredOne : PreProcessResult()
    data object SettingsFromExternalSource : PreProcessResult()
}
