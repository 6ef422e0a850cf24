/*
 * Bundles the current input record, its historic records, the stored current settings and the
 * historic settings into one value with read-only properties.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.HistoricSettings

/**
 * historicRecords may be empty, and then hasMealToCorrectionBolusConversion returns false.
 */
data class BolusCalculatorInput(
    val currentRecord: BolusCalculatorInputRecord,
    val historicRecords: List<BolusCalculatorInputRecord>,
    val currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    val historicSettings: HistoricSettings
)
