/*
 * Turns an alarm setting into display text. An enabled alarm shows its threshold in the requested
 * glucose unit; a disabled one shows a localized off label.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class AlarmSettingFormatter(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {
    fun formatValueWithUnitWhenEnabled(
        alarmSetting: AlarmSetting,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): String =
        if (alarmSetting.enabled) {
            // The shared glucose formatter renders the threshold in gcDisplayUnit together with
            // its unit.
            glucoseConcentrationFormatter.formatValueWithUnit(alarmSetting.threshold, gcDisplayUnit)
        } else {
            // A disabled alarm hides its threshold entirely, whatever value is stored.
            resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_Alarms_Off)
        }
}
