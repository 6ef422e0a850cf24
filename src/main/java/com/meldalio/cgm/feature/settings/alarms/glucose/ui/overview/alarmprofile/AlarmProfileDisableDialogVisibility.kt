/*
 * Tells whether the disable dialog is hidden or shown, and for which profile. Only the primary
 * case carries data.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

sealed interface AlarmProfileDisableDialogVisibility {
    data object Hide : AlarmProfileDisableDialogVisibility

    data object DisplayForSecondaryAlarm : AlarmProfileDisableDialogVisibility

    /**
     * The previews fill this from the secondary alarm view state's alarmTime.
     */
    data class DisplayForPrimaryAlarm(val formattedSecondaryAlarmProfileTimeBlock: String) :
        AlarmProfileDisableDialogVisibility
}
