/*
 * Declares what a dependency injector must supply for force login. It has one factory method for
 * each account screen: consent required, forced login and password expired. Each method returns
 * that screen's type.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginScreen
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredScreen

interface ForceLoginComposeInjector {
    fun accuChekAccountConsentRequiredScreen(): AccuChekAccountConsentRequiredScreen
    fun accuChekAccountForceLoginScreen(): AccuChekAccountForceLoginScreen
    fun accuChekAccountPasswordExpiredScreen(): AccuChekAccountPasswordExpiredScreen
}
