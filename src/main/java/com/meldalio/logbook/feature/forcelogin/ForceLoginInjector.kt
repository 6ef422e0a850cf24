package com.meldalio.logbook.feature.forcelogin

import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment

/**
 * Supplies dependencies to MeldaLioForceLoginFragment.
 */
interface ForceLoginInjector {
    fun inject(fragment: MeldaLioForceLoginFragment)
}
