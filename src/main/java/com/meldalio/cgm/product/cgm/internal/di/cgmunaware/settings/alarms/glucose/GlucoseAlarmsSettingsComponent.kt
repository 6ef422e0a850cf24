/*
 * Exposes the glucose alarm screens (profile overview, alarm settings and time block) by restating
 * each method of GlucoseAlarmsSettingsInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockScreen

/**
 * Because this interface is internal, only this module can name it. Implementations still satisfy
 * GlucoseAlarmsSettingsInjector unchanged, because every override keeps its signature.
 */
internal interface GlucoseAlarmsSettingsComponent : GlucoseAlarmsSettingsInjector {
    override fun alarmProfileOverviewScreen(): AlarmProfileOverviewScreen

    override fun alarmSettingsScreen(): AlarmSettingsScreen

    override fun alarmTimeBlockScreen(): AlarmTimeBlockScreen
}
