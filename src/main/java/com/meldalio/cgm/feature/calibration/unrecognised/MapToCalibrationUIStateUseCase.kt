/*
 * Turns a CgmCalibration into a CalibrationUIState for the unrecognised-calibration list. invoke
 * takes the current settings, wraps the concentration and display unit in CalibrationValues, and
 * formats the time with the yesterday/today/tomorrow-at-time style. From that wrapper it derives
 * the value string and a light-foreground color resource.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueColors
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueStrings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter

class MapToCalibrationUIStateUseCase(
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val timeFormatter: TimeFormatter,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) {
    operator fun invoke(
        calibration: CgmCalibration
    ): CalibrationUIState {
        // The settings are read once, so the unit used for the string and the settings used for
        // the color come from the same snapshot.
        val cgmSettings = cgmSettingsProvider.cgmSettings.value
        val value = CalibrationValues(calibration.glucoseConcentration, cgmSettings.gcDisplayUnit)

        return CalibrationUIState(
            calibration.id,
            timeFormatter.formatDateTime(
                calibration.time.toInstant(),
                FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime,
            ),
            value.toCalibrationValueStrings(glucoseConcentrationFormatter)
                .glucoseConcentrationString,
            value.toCalibrationValueColors(cgmSettings, GlucoseConcentrationColors.Foreground.Light)
                .glucoseConcentrationColorRes
        )
    }
}
