/*
 * Checks whether a high or low glucose alarm threshold lies inside its allowed range. When the
 * threshold is missing or outside that range, it returns an error object that carries the range;
 * otherwise it returns null. Each public method takes one bound as a fixed constant for the
 * display unit. It derives the other bound from the opposite alarm's threshold, moved one unit
 * step away from it. All range checks go through isBetween. The two coerce helpers replace a
 * derived bound with a fixed constant when that bound falls outside the constant band.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.HighAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.LowAlarmSetting
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsConstants
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.HighAlarmValidationError
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.LowAlarmValidationError
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAbove
import com.meldalio.measurement.glucose.extensions.isBelow
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class AlarmSettingsValidator(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {
    /**
     * Accepts thresholds from the low alarm's threshold plus one step up to the fixed high limit.
     * A null setting, or a null threshold, produces the same error as an out-of-range value, so
     * the caller always gets the allowed range to show.
     */
    fun validateHighAlarmThreshold(
        highAlarmSetting: HighAlarmSetting?,
        lowAlarmSetting: LowAlarmSetting,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): HighAlarmValidationError? {
        val highAlarmThreshold: GlucoseConcentration? = highAlarmSetting?.threshold

        val highAlarmHighLimit = getHighAlarmHighLimit(gcDisplayUnit)
        // Depends on the current low alarm, so the accepted range for the high alarm moves
        // whenever the low threshold changes.
        val highAlarmLowLimit = getHighAlarmLowLimit(lowAlarmSetting, gcDisplayUnit)

        return when {
            highAlarmThreshold == null -> {
                HighAlarmValidationError(
                    lowLimit = highAlarmLowLimit,
                    highLimit = highAlarmHighLimit,
                    displayUnit = gcDisplayUnit,
                    resourceProvider = resourceProvider,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                )
            }

            // Both limits are inclusive, so a threshold exactly equal to either limit is accepted.
            !isBetween(
                value = highAlarmThreshold,
                lowLimit = highAlarmLowLimit,
                highLimit = highAlarmHighLimit,
                unit = gcDisplayUnit,
            ) -> {
                HighAlarmValidationError(
                    lowLimit = highAlarmLowLimit,
                    highLimit = highAlarmHighLimit,
                    displayUnit = gcDisplayUnit,
                    resourceProvider = resourceProvider,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Mirrors validateHighAlarmThreshold. The range runs from the fixed low limit up to the high
     * alarm's threshold minus one step, and a null setting or threshold yields the same error as
     * an out-of-range value.
     */
    fun validateLowAlarmThreshold(
        lowAlarmSetting: LowAlarmSetting?,
        highAlarmSetting: HighAlarmSetting,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): LowAlarmValidationError? {

        val lowAlarmThreshold = lowAlarmSetting?.threshold

        val lowAlarmLowLimit = getLowAlarmLowLimit(gcDisplayUnit)
        // Derived from the high alarm, so changing the high threshold changes which low thresholds
        // are accepted.
        val lowAlarmHighLimit = getLowAlarmHighLimit(highAlarmSetting, gcDisplayUnit)

        return when {
            lowAlarmThreshold == null -> {
                LowAlarmValidationError(
                    lowLimit = lowAlarmLowLimit,
                    highLimit = lowAlarmHighLimit,
                    displayUnit = gcDisplayUnit,
                    resourceProvider = resourceProvider,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                )
            }

            !isBetween(
                value = lowAlarmThreshold,
                lowLimit = lowAlarmLowLimit,
                highLimit = lowAlarmHighLimit,
                unit = gcDisplayUnit,
            ) -> {
                LowAlarmValidationError(
                    lowLimit = lowAlarmLowLimit,
                    highLimit = lowAlarmHighLimit,
                    displayUnit = gcDisplayUnit,
                    resourceProvider = resourceProvider,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                )
            }

            else -> {
                null
            }
        }
    }

    private fun getHighAlarmHighLimit(
        displayUnit: GlucoseConcentrationUnit,
    ) = when (displayUnit) {
        GlucoseConcentrationUnit.MG_DL -> GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL
        GlucoseConcentrationUnit.MMOL_L -> GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MMOLL
    }

    /**
     * The derived bound is the low threshold plus one step. If that sum leaves the fixed
     * high-alarm band, the band's minimum is used instead. For example, with a step of 1 and a
     * band of 100 to 400, a low threshold of 80 gives 81, which is below the band, so 100 is used;
     * a low threshold of 150 gives 151, which is kept.
     */
    private fun getHighAlarmLowLimit(
        lowAlarmSetting: LowAlarmSetting,
        displayUnit: GlucoseConcentrationUnit,
    ) = when (displayUnit) {
        GlucoseConcentrationUnit.MG_DL ->
            lowAlarmSetting.threshold.plus(GlucoseAlarmsConstants.MGDL_STEP)
                .coerceToMinIfOutOf(
                    min = GlucoseAlarmsConstants.HIGH_ALARM_LOW_LIMIT_MGDL,
                    max = GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL,
                    unit = displayUnit,
                )

        GlucoseConcentrationUnit.MMOL_L ->
            lowAlarmSetting.threshold.plus(GlucoseAlarmsConstants.MMOLL_STEP)
                .coerceToMinIfOutOf(
                    min = GlucoseAlarmsConstants.HIGH_ALARM_LOW_LIMIT_MMOLL,
                    max = GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MMOLL,
                    unit = displayUnit,
                )
    }

    /**
     * The derived bound is the high threshold minus one step. If that difference leaves the fixed
     * low-alarm band, it falls back to the band's maximum rather than its minimum, because
     * coerceToMaxIfOutOf is used here.
     */
    private fun getLowAlarmHighLimit(
        highAlarmSetting: HighAlarmSetting,
        displayUnit: GlucoseConcentrationUnit,
    ) = when (displayUnit) {
        GlucoseConcentrationUnit.MG_DL -> {
            highAlarmSetting.threshold.minus(GlucoseAlarmsConstants.MGDL_STEP)
                .coerceToMaxIfOutOf(
                    min = GlucoseAlarmsConstants.LOW_ALARM_LOW_LIMIT_MGDL,
                    max = GlucoseAlarmsConstants.LOW_ALARM_HIGH_LIMIT_MGDL,
                    unit = displayUnit,
                )
        }

        GlucoseConcentrationUnit.MMOL_L -> {
            highAlarmSetting.threshold.minus(GlucoseAlarmsConstants.MMOLL_STEP)
                .coerceToMaxIfOutOf(
                    min = GlucoseAlarmsConstants.LOW_ALARM_LOW_LIMIT_MMOLL,
                    max = GlucoseAlarmsConstants.LOW_ALARM_HIGH_LIMIT_MMOLL,
                    unit = displayUnit,
                )
        }
    }

    private fun getLowAlarmLowLimit(
        displayUnit: GlucoseConcentrationUnit,
    ) = when (displayUnit) {
        GlucoseConcentrationUnit.MG_DL -> {
            GlucoseAlarmsConstants.LOW_ALARM_LOW_LIMIT_MGDL
        }

        GlucoseConcentrationUnit.MMOL_L -> {
            GlucoseAlarmsConstants.LOW_ALARM_LOW_LIMIT_MMOLL
        }
    }

    /**
     * Inclusive on both ends: a value passes unless it is strictly below lowLimit or strictly
     * above highLimit, with both comparisons made in the given unit.
     */
    private fun isBetween(
        value: GlucoseConcentration,
        lowLimit: GlucoseConcentration,
        highLimit: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): Boolean {
        return !(value.isBelow(lowLimit, unit) || value.isAbove(highLimit, unit))
    }

    /**
     * This is not a clamp. Any value outside min..max, whether it is below min or above max, is
     * replaced by max.
     */
    private fun GlucoseConcentration.coerceToMaxIfOutOf(
        min: GlucoseConcentration,
        max: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): GlucoseConcentration {
        return if (isBetween(this, min, max, unit)) {
            this
        } else {
            max
        }
    }

    /**
     * Like coerceToMaxIfOutOf, but any value outside min..max, including one above max, is
     * replaced by min.
     */
    private fun GlucoseConcentration.coerceToMinIfOutOf(
        min: GlucoseConcentration,
        max: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): GlucoseConcentration {
        return if (isBetween(this, min, max, unit)) {
            this
        } else {
            min
        }
    }
}
