/*
 * Declares injection entry points for the glucose alarm overview, profile-editing and
 * time-block-editing fragments.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmProfileFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.GlucoseAlarmsOverviewFragment

interface GlucoseAlarmsInjector {
    /**
     * Overloads share one name; the argument's compile-time type selects which one runs.
     */
    fun inject(glucoseAlarmsOverviewFragment: GlucoseAlarmsOverviewFragment)
    fun inject(editAlarmProfileFragment: EditAlarmProfileFragment)
    fun inject(editTimeBlockFragment: EditTimeBlockFragment)
}
