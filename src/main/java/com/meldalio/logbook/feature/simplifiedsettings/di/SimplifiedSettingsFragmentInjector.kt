/*
 * Declares an inject method that takes a SimplifiedSettingsFragment, so a component can supply its
 * dependencies.
 */
package com.meldalio.logbook.feature.simplifiedsettings.di

import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsFragment

interface SimplifiedSettingsFragmentInjector {
    fun inject(dialog: SimplifiedSettingsFragment)
}
