/*
 * Declares injection entry points for the glucose alarm settings views, with one overload per view
 * type, mirroring the fragment injector for custom views.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditAlarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditTimeBlockView
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.AlarmProfileView

internal interface GlucoseAlarmsViewInjector {
    fun inject(view: AlarmProfileView)
    fun inject(view: EditAlarmSettingsView)
    fun inject(view: EditTimeBlockView)
}
