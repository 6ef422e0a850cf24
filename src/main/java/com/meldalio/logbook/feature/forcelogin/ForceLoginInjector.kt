/*
 * Declares how force-login fragments receive their dependencies: one inject overload per fragment
 * class, chosen at compile time by the argument's static type, so a fragment passed as a supertype
 * cannot match any of these overloads.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.logbook.feature.forcelogin.accuchekaccount.AccuChekAccountForceLoginFragment
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredFragment
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment
import com.meldalio.logbook.feature.forcelogin.rochediabetes.RocheDiabetesForceLoginFragment

/**
 * Supplies dependencies to the force-login fragments; each fragment type has its own overload.
 */
interface ForceLoginInjector {
    fun inject(fragment: MeldaLioForceLoginFragment)
    fun inject(fragment: AccuChekAccountForceLoginFragment)
    fun inject(fragment: AccuChekAccountPasswordExpiredFragment)
    fun inject(fragment: RocheDiabetesForceLoginFragment)
}
