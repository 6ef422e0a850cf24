/*
 * Formats the fixed night low minimum glucose threshold as text with its unit, using the glucose
 * display unit from the given CGM settings.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import javax.inject.Inject

class FormatNightLowMinGlucoseUseCase @Inject constructor(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) {
    operator fun invoke(settings: CgmSettings): String {
        return glucoseConcentrationFormatter.formatValueWithUnit(
            NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
            settings.gcDisplayUnit
        )
    }
}
