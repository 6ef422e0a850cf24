/*
 * Formats the fixed NightLowConstants.NIGHT_LOW_MIN_GLUCOSE threshold, with its unit, in the
 * display unit chosen in CgmSettings; only the unit varies between calls.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class FormatNightLowMinGlucoseUseCase(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    operator fun invoke(settings: CgmSettings): String {
        return glucoseConcentrationFormatter.formatValueWithUnit(
            NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
            settings.gcDisplayUnit
        )
    }
}
