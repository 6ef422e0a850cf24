/*
 * Turns a CurrentValue into the glucose text and trend arrow that alarm notifications show. format
 * builds each part separately from the same input. formatValue renders a valid reading in the
 * user's display unit, or a localized HI/LO string for out-of-range readings. formatTrend maps the
 * trend direction to an arrow glyph. Callers must not pass NoValue, because it throws.
 */
package com.meldalio.cgm.feature.status.notifier.notification.glucosealarm

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.notification.GlucoseAndTrendRepresentation
import com.meldalio.cgm.common.notification.GlucoseValueRepresentation
import com.meldalio.cgm.common.notification.TrendDirectionRepresentation
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class DefaultGlucoseAlarmCurrentValueFormatter(
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) : GlucoseAlarmCurrentValueFormatter {

    /**
     * Each arrow is followed by U+FE0E, the text variation selector, so it renders as a plain
     * glyph rather than an emoji. UNKNOWN gives an empty trend string.
     */
    private fun formatTrend(currentValue: CurrentValue) = TrendDirectionRepresentation(
        when (currentValue.trendDirection) {
            TrendDirection.STABLE -> "→\uFE0E"
            TrendDirection.RISING -> "↗\uFE0E"
            TrendDirection.RISING_FAST -> "↑\uFE0E"
            TrendDirection.FALLING -> "↘\uFE0E"
            TrendDirection.FALLING_FAST -> "↓\uFE0E"
            TrendDirection.UNKNOWN -> ""
        }
    )

    /**
     * NoValue raises an IllegalStateException through error(), so a missing reading never produces
     * an alarm text.
     */
    private fun formatValue(currentValue: CurrentValue) = GlucoseValueRepresentation(
        when (currentValue) {
            is CurrentValue.Valid -> {
                // The channel1 reading is taken as mg/dL before conversion.
                val value = GlucoseConcentration.fromMgDl(
                    currentValue.value.safeValue.value.channel1.toDouble()
                )
                // The display unit is read from the settings on every call, so a unit change
                // applies to the next formatted alarm.
                glucoseConcentrationFormatter.formatValueOnly(
                    value,
                    cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
                )
            }
            is CurrentValue.TooHigh -> resourceProvider.getString(R.string.CGM_valueHI)
            is CurrentValue.TooLow -> resourceProvider.getString(R.string.CGM_valueLO)
            is CurrentValue.NoValue -> error("CurrentValue.NoValue is not allowed")
        }
    )

    /**
     * formatValue runs first, so a NoValue input throws before the trend is computed.
     */
    override fun format(currentValue: CurrentValue): GlucoseAndTrendRepresentation = GlucoseAndTrendRepresentation(
        glucose = formatValue(currentValue),
        trend = formatTrend(currentValue)
    )
}
