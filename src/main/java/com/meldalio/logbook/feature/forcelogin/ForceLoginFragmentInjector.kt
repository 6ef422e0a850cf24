/*
 * Injection entry points for the two force-login fragment types, one overload for each.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment
import com.meldalio.logbook.feature.forcelogin.rochediabetes.RocheDiabetesForceLoginFragment

interface ForceLoginFragmentInjector {
    fun inject(fragment: MeldaLioForceLoginFragment)
    fun inject(fragment: RocheDiabetesForceLoginFragment)
}
