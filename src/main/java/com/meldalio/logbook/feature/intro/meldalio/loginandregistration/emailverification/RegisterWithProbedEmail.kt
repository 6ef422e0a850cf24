/*
 * Forwards the probed email address and its verification token, in that order, to the register
 * callback in args.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

internal fun EmailVerificationViewModel.registerWithProbedEmail(
    probedEmailAddress: String,
    verificationToken: String
) {
    args.onRegister(
        probedEmailAddress,
        verificationToken
    )
}
