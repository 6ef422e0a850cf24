/*
 * Declares the hook that supplies dependencies to a BasalSettingsFragment.
 */
package com.meldalio.logbook.feature.basalsettings

interface BasalSettingsFragmentInjector {

    fun inject(fragment: BasalSettingsFragment)
}
