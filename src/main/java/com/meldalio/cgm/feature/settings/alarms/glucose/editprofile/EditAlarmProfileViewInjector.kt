/*
 * Injection entry points for the alarm profile view and time block view.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

interface EditAlarmProfileViewInjector {
    fun inject(
        editAlarmProfileView: EditAlarmProfileView,
    )
    fun inject(
        editTimeBlockView: EditTimeBlockView,
    )
}
