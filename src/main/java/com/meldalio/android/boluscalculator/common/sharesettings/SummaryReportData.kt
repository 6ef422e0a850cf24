package com.meldalio.android.boluscalculator.common.sharesettings

/**
 * Modeling class to hold summary report data.
 */
data class SummaryReportData(
    val email: String?,
    val diabetesType: String?,
    val bloodSugarUnit: String?,
    val hypo: String?,
    val offsetTime: String?,
    val actingTime: String?,
    val maximumBolus: String?,
    val insulinPrecision: String?,
    val carbsUnits: String?,
    val mealRise: String?,
    val exchanges: String?,
    val targetRangeMultipleValues: Map<String, String?>?,
    val insulinType: String?,
    val insulinCorrectionFactorMultipleValues: Map<String, String?>?,
    val carbInsulinRatioMultipleValues: Map<String, String?>?,
    val carbsUnitIsGrams: Boolean?)
