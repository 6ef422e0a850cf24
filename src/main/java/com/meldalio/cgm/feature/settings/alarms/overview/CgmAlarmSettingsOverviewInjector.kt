/*
 * Declares the hook that the fragment's onCreate uses to receive its view model.
 */
package com.meldalio.cgm.feature.settings.alarms.overview

interface CgmAlarmSettingsOverviewInjector {
    fun inject(owner: CgmAlarmSettingsOverviewFragment)
}
