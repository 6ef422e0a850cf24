/*
 * Bundles the inputs that one bolus advice check works from: the current and historic input
 * records and the current and historic settings, each wrapped with its CRC check, plus an optional
 * history sync result and an optional bolus advice reset.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CrcVerifiableHistoricSettings
import com.meldalio.historysync.HistorySyncResult

data class PreProcessedBolusCalculatorInput(
    val currentRecordCrc: CrcVerifiable<BolusCalculatorInputRecord>,
    val historicRecordsCrc: List<CrcVerifiable<BolusCalculatorInputRecord>>,
    val currentSettingsCrc: CrcVerifiable<BolusCalculatorSettings.TransientBolusCalculatorSettings>,
    val historicSettingsCrc: CrcVerifiableHistoricSettings,
    val historySyncResult: HistorySyncResult?,
    val bolusAdviceReset: BolusAdviceReset? = null,
)
