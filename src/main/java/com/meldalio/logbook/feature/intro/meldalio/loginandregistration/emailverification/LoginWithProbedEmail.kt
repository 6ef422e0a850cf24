/*
 * Passes the probed email address to the login callback held in args.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

internal fun EmailVerificationViewModel.loginWithProbedEmail(
    probedEmailAddress: String
) {
    args.onLogin(probedEmailAddress)
}
