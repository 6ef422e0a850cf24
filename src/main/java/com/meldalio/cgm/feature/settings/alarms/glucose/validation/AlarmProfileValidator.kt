/*
 * Checks an edited alarm profile's high and low thresholds against limits that depend on each
 * other and on the very low alarm's default threshold. Each limit is shifted by a step sized to
 * the display unit. On failure, the check builds a localized message showing the allowed range
 * formatted in that unit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

import com.meldalio.cgm.common.settings.AlarmSetting
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsConstants
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class AlarmProfileValidator(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {
    companion object {
        /**
         * One step is 1 mg/dL in mg/dL, or this many mmol/L in mmol/L.
         */
        private const val MIN_STEP_MMOL_L = 0.1
    }

    /**
     * Both checks always run, so both messages can be reported together. A null result means the
     * profile is valid.
     */
    fun validate(
        profile: UpdatedAlarmProfile,
        displayUnit: GlucoseConcentrationUnit,
    ): AlarmProfileErrors? {
        val highAlarmError = validateHighAlarmError(profile, displayUnit)
        val lowAlarmError = validateLowAlarmError(profile, displayUnit)
        return if (highAlarmError == null && lowAlarmError == null) {
            null
        } else {
            AlarmProfileErrors(
                highAlarmProfileError = highAlarmError,
                lowAlarmProfileError = lowAlarmError,
            )
        }
    }

    /**
     * Determines the minimum allowed high alarm threshold. This is either limited by
     * [DEFAULT_THRESHOLD] for very low alarm or current defined
     * low alarm threshold if higher.
     */
    private fun getHighAlarmLowLimit(
        profile: UpdatedAlarmProfile,
        displayUnit: GlucoseConcentrationUnit,
    ): GlucoseConcentration {
        // The high threshold must sit at least two steps above the very low default. That leaves
        // at least one step of room for a low threshold between them.
        val highAlarmLowLimitByVeryLowAlarm =
            AlarmSetting.VeryLowAlarmSetting.DEFAULT_THRESHOLD + step(displayUnit, stepMultiplier = 2)
        val maxHighAlarm = GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL
        // With L as the low threshold, the floor is L plus one step. If L is null, mg/dL gives a
        // floor of default + 1, which is below default + 2 and so falls back to default + 2.
        return (profile.lowAlarmThreshold ?: AlarmSetting.VeryLowAlarmSetting.DEFAULT_THRESHOLD)
            .plus(step(displayUnit))
            .takeIf {
                // A floor outside the allowed band, such as one derived from a very high low
                // threshold, is discarded in favour of the minimum band value.
                it in highAlarmLowLimitByVeryLowAlarm..maxHighAlarm
            } ?: highAlarmLowLimitByVeryLowAlarm
    }

    /**
     * Determines the maximum allowed low alarm threshold. This is either limited by
     * [MAX_HIGH_ALARM] for high alarm or current defined
     * high alarm threshold if lower.
     */
    private fun getLowAlarmHighLimit(
        profile: UpdatedAlarmProfile,
        displayUnit: GlucoseConcentrationUnit,
    ) = (profile.highAlarmThreshold
        ?.takeIf {
            // A high threshold counts only if it lies strictly between the very low default and
            // the maximum. Otherwise the maximum is used. For example, a high threshold H in mg/dL
            // gives a low ceiling of H − 1.
            it > AlarmSetting.VeryLowAlarmSetting.DEFAULT_THRESHOLD && it < GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL
        }
        ?: GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL)
        .minus(step(displayUnit))

    /**
     * Determines the minimum allowed low alarm threshold, one step above the very low alarm threshold.
     */
    private fun getLowAlarmLowLimit(
        displayUnit: GlucoseConcentrationUnit,
    ) = AlarmSetting.VeryLowAlarmSetting.DEFAULT_THRESHOLD.plus(step(displayUnit))

    private fun step(
        unit: GlucoseConcentrationUnit,
        stepMultiplier: Int = 1,
    ) = when (unit) {
        // The multiplier is passed as whole mg/dL. For example, a multiplier of 2 gives 2 mg/dL.
        GlucoseConcentrationUnit.MG_DL -> GlucoseConcentration.fromMgDl(stepMultiplier)
        // For example, a multiplier of 2 gives 0.2 mmol/L.
        GlucoseConcentrationUnit.MMOL_L -> GlucoseConcentration.fromMmolL(stepMultiplier * MIN_STEP_MMOL_L)
    }

    private fun validateHighAlarmError(
        profile: UpdatedAlarmProfile,
        displayUnit: GlucoseConcentrationUnit,
    ): CharSequence? {
        val minHighAlarmThreshold =
            getHighAlarmLowLimit(profile = profile, displayUnit = displayUnit)
        // A missing high threshold fails validation even if the high alarm is disabled. The range
        // upper bound is inclusive.
        return if (
            profile.highAlarmThreshold != null &&
            profile.highAlarmThreshold in minHighAlarmThreshold..GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL
        ) {
            null
        } else {
            // The message receives the computed floor and the fixed maximum as its two values.
            resourceProvider.getString(
                R.string.CGM_ErrorAbove,
                glucoseConcentrationFormatter.formatValueOnly(
                    value = minHighAlarmThreshold,
                    unit = displayUnit,
                ),
                glucoseConcentrationFormatter.formatValueOnly(
                    value = GlucoseAlarmsConstants.HIGH_ALARM_HIGH_LIMIT_MGDL,
                    unit = displayUnit,
                ),
            )
        }
    }

    private fun validateLowAlarmError(
        profile: UpdatedAlarmProfile,
        displayUnit: GlucoseConcentrationUnit,
    ): CharSequence? {
        val minLowAlarmThreshold =
            getLowAlarmLowLimit(displayUnit = displayUnit)
        val maxLowAlarmThreshold =
            getLowAlarmHighLimit(profile = profile, displayUnit = displayUnit)
        // The low range spans default + 1 step to the high threshold − 1 step. For example, with H
        // = default + 2 steps, only one value passes.
        return if (
            profile.lowAlarmThreshold != null
            && profile.lowAlarmThreshold in minLowAlarmThreshold..maxLowAlarmThreshold
        ) {
            null
        } else {
            resourceProvider.getString(
                R.string.CGM_ErrorBelow,
                glucoseConcentrationFormatter.formatValueOnly(
                    value = minLowAlarmThreshold,
                    unit = displayUnit,
                ),
                glucoseConcentrationFormatter.formatValueOnly(
                    value = maxLowAlarmThreshold,
                    unit = displayUnit,
                ),
            )
        }
    }
}
