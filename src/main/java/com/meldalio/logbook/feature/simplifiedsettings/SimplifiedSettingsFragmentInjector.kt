/*
 * Entry point through which SimplifiedSettingsFragment receives its injected dependencies.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsFragment

internal interface SimplifiedSettingsFragmentInjector {
    fun inject(dialog: SimplifiedSettingsFragment)
}
