package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

/**
 * The user whose e-mail address EmailVerificationFragment verified, handed to its Args' onEmailVerified.
 */
data class UserDetails(val emailAddress: String)
