/*
 * Declares injection entry points for the glucose alarm settings fragments, with one overload per
 * fragment type so that an implementation can supply each fragment's dependencies.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.GlucoseAlarmsOverviewFragment

internal interface GlucoseAlarmsFragmentInjector {
    fun inject(fragment: GlucoseAlarmsOverviewFragment)
    fun inject(fragment: EditAlarmSettingsFragment)
    fun inject(fragment: EditTimeBlockFragment)
}
