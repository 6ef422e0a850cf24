/*
 * Exposes the three glucose alarm settings screens (alarm settings, profile overview and time
 * block), so callers obtain them through this interface.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockScreen

interface GlucoseAlarmsSettingsInjector {
    fun alarmSettingsScreen(): AlarmSettingsScreen
    fun alarmProfileOverviewScreen(): AlarmProfileOverviewScreen
    fun alarmTimeBlockScreen(): AlarmTimeBlockScreen
}
