/*
 * Converts CalibrationValues into display colors and formatted strings. Each channel of the safe
 * glucose concentration is read as mg/dL, then passed through the same settings-dependent color
 * lookup or the same formatter. The resulting pair goes to a holder whose constructor throws
 * unless both channels agree.
 */
@file:JvmName("CalibrationValuesKt")

package com.meldalio.cgm.feature.calibration.data

import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.measurementext.toColorRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

/**
 * Throws IllegalStateException via the CalibrationValueColors check when the two channels map to
 * different color resources.
 */
internal fun CalibrationValues.toCalibrationValueColors(
    cgmSettings: CgmSettings,
    glucoseConcentrationForegroundColors: GlucoseConcentrationColors.Foreground,
): CalibrationValueColors = CalibrationValueColors(
    getChannel1GlucoseConcentration().toColorRes(cgmSettings, glucoseConcentrationForegroundColors),
    getChannel2GlucoseConcentration().toColorRes(cgmSettings, glucoseConcentrationForegroundColors),
)

/**
 * Both channels are formatted in gcDisplayUnit, so the strings match only if the channel values
 * round to the same text.
 */
internal fun CalibrationValues.toCalibrationValueStrings(glucoseConcentrationFormatter: GlucoseConcentrationFormatter): CalibrationValueStrings = CalibrationValueStrings(
    glucoseConcentrationFormatter.formatValueWithUnit(getChannel1GlucoseConcentration(), gcDisplayUnit),
    glucoseConcentrationFormatter.formatValueWithUnit(getChannel2GlucoseConcentration(), gcDisplayUnit),
)

// region helpers
private fun CalibrationValues.getChannel1GlucoseConcentration(): GlucoseConcentration = GlucoseConcentration.fromMgDl(safeGlucoseConcentration.value.channel1.toDouble())

/**
 * Channel values are always interpreted as mg/dL whatever gcDisplayUnit is; the unit only affects
 * formatting.
 */
private fun CalibrationValues.getChannel2GlucoseConcentration(): GlucoseConcentration = GlucoseConcentration.fromMgDl(safeGlucoseConcentration.value.channel2.toDouble())
// endregion helpers
