/*
 * Turns an AlarmTime into the label shown for a profile, either a localized all-day string or a
 * formatted local-time range.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

class AlarmTimeFormatter(
    private val resourceProvider: ResourceProvider,
    private val localTimeFormatter: TimeFormatter,
) {
    fun format(
        alarmTime: AlarmTime,
    ): CharSequence = when (alarmTime) {
        AlarmTime.AllDay -> resourceProvider.getString(R.string.CGM_Alarms_24hour)
        is AlarmTime.TimeBlock -> "${
            localTimeFormatter.formatLocalTime(alarmTime.startTime)
        } - ${localTimeFormatter.formatLocalTime(alarmTime.endTime)}"
    }
}
