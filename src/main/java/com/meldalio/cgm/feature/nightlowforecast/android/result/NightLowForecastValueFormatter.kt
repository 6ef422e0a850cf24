/*
 * Builds user-facing sentences about a night-low forecast that name the low threshold in the given
 * unit and the start and end times of the forecast's range. Both public methods lead into
 * formatAsStringRes and differ only in the string resource they pass. The notification variant
 * also accepts only certain risk levels.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import androidx.annotation.StringRes
import com.meldalio.cgm.common.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class NightLowForecastValueFormatter(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    fun formatAsNotificationText(
        value: NightLowForecastValue,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit
    ): String {
        // Any level other than HIGH or VERY_HIGH throws IllegalStateException through error, so
        // callers must filter out other levels before asking for notification text.
        return when (value.level) {
            NightHypoRiskLevel.HIGH -> formatAsStringRes(value, R.string.CGM_highRiskOfGoingBelow, lowThreshold, unit)
            NightHypoRiskLevel.VERY_HIGH -> formatAsStringRes(value, R.string.CGM_veryHighRiskOfGoingBelow, lowThreshold, unit)
            else -> error("There should be no notification for normal risk of night low forecast")
        }
    }

    fun formatAsResultText(
        value: NightLowForecastValue,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit
    ): String {
        // Has no level check, so it formats a result for every risk level.
        return formatAsStringRes(value, R.string.CGM_nightLowForecastResult_Description, lowThreshold, unit)
    }

    private fun formatAsStringRes(
        value: NightLowForecastValue,
        @StringRes
        stringResId: Int,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit
    ): String {
        val formattedLow = glucoseConcentrationFormatter.formatValueWithUnit(lowThreshold, unit)
        val timeRange = value.timing.toRange(value.timestamp)
        // Each read of this delegated local calls getValue, so the two format calls below each
        // build a fresh formatter from the locale's short time-only pattern.
        val simpleShortTimeFormatter by SimpleShortDateTimeFormatter(resourceProvider)

        // The resource receives its arguments in a fixed order: the formatted threshold first,
        // then the range start, then the inclusive range end.
        return resourceProvider.getString(
            stringResId,
            formattedLow,
            simpleShortTimeFormatter.format(timeRange.start),
            simpleShortTimeFormatter.format(timeRange.endInclusive)
        )
    }
}
