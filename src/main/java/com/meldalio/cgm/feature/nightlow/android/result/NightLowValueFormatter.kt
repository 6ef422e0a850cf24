/*
 * Turns a night-low prediction into display text. Both public methods pick a string resource and
 * pass it to one private extension, which fills that resource with the formatted low threshold and
 * the start and end times of the value's range. Notification text exists only for high and very
 * high risk.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import androidx.annotation.StringRes
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class NightLowValueFormatter(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    /**
     * Built once from the same resourceProvider and shared by every format call.
     */
    private val shortTimeFormatter = ShortTimeFormatter(resourceProvider)

    private fun NightLowValue.formatAsStringRes(
        @StringRes stringResId: Int,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): CharSequence {
        val formattedThreshold = glucoseConcentrationFormatter.formatValueWithUnit(lowThreshold, unit)
        // timing turns the value's timestamp into a closed range. Its start and endInclusive
        // become the second and third format arguments, after the threshold.
        val range = timing.toRange(timestamp)
        return resourceProvider.getMarkdown(
            stringResId,
            formattedThreshold,
            shortTimeFormatter.format(range.start),
            shortTimeFormatter.format(range.endInclusive)
        )
    }

    fun formatAsNotificationText(
        value: NightLowValue,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): CharSequence {
        // The when lists every risk level without an else, so adding a level stops compilation
        // until it is handled here.
        return when (value.level) {
            NightLowHypoRiskLevel.HIGH -> value.formatAsStringRes(
                com.meldalio.cgm.common.strings.R.string.CGM_highRiskOfGoingBelow,
                lowThreshold,
                unit,
            )
            NightLowHypoRiskLevel.VERY_HIGH -> value.formatAsStringRes(
                com.meldalio.cgm.common.strings.R.string.CGM_veryHighRiskOfGoingBelow,
                lowThreshold,
                unit,
            )
            // error throws IllegalStateException, so callers must make sure the level is HIGH or
            // VERY_HIGH before asking for notification text.
            NightLowHypoRiskLevel.NORMAL -> error("There should be no notification for normal risk of night low prediction")
        }
    }

    /**
     * Unlike the notification text, the result text uses one resource for every level, NORMAL
     * included.
     */
    fun formatAsResultText(
        value: NightLowValue,
        lowThreshold: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ) = value.formatAsStringRes(
        com.meldalio.cgm.common.strings.R.string.CGM_nightLowForecastResult_Description,
        lowThreshold,
        unit,
    )
}
