/*
 * Declares the three force-login screens this component hands out for Compose, one for each
 * account state: consent required, passive logout and expired password. Each accessor overrides
 * ForceLoginComposeInjector, so the feature code reaches these screens only through that
 * interface.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.forcelogin.ForceLoginComposeInjector
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredScreen

interface ForceLoginComposeComponent : ForceLoginComposeInjector {
    override fun accuChekAccountConsentRequiredScreen(): AccuChekAccountConsentRequiredScreen

    override fun accuChekAccountForceLoginScreen(): AccuChekAccountForceLoginScreen

    override fun accuChekAccountPasswordExpiredScreen(): AccuChekAccountPasswordExpiredScreen
}
