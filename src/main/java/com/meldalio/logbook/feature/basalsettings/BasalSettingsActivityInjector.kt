/*
 * Declares the hook that supplies dependencies to a BasalSettingsActivity.
 */
package com.meldalio.logbook.feature.basalsettings

interface BasalSettingsActivityInjector {

    fun inject(activity: BasalSettingsActivity)
}
