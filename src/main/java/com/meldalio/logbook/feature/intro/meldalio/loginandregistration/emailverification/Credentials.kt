package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

/**
 * What the verified code was traded for: the registration token the sign-up sends along
 * (ChoosePasswordFragment.Args.registrationToken), handed to EmailVerificationFragment's Args' onEmailVerified.
 */
data class Credentials(val registrationToken: String)
