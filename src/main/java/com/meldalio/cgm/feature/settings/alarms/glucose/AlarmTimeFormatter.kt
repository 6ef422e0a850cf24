/*
 * Renders an alarm time window as text: a localized all-day label, or the start and end local
 * times joined by " - ".
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

class AlarmTimeFormatter(
    private val resourceProvider: ResourceProvider,
    private val localTimeFormatter: TimeFormatter,
) {
    /**
     * The when compiles without an else, so these two branches cover every AlarmTime, and any new
     * subtype must be handled here.
     */
    fun format(alarmTime: AlarmTime): String = when (alarmTime) {
        AlarmTime.AllDay -> resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_Alarms_24hour)
        is AlarmTime.TimeBlock ->
            "${localTimeFormatter.formatLocalTime(alarmTime.startTime)} - ${localTimeFormatter.formatLocalTime(alarmTime.endTime)}"
    }
}
