/*
 * Rebuilds the two intro links from a URI by reading path segment 1 as the token or code and
 * segment 2 as the e-mail.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegment

import java.net.URI

fun MeldaLioIntroDeepLink.EmailVerification.Companion.parseFrom(uri: URI): MeldaLioIntroDeepLink.EmailVerification {
    val verificationCode = uri.parsePathSegment(1)
    val email = uri.parsePathSegment(2)

    // The values are passed back in constructor order, e-mail first, mirroring the order fullPath
    // wrote them.
    return MeldaLioIntroDeepLink.EmailVerification(email, verificationCode)
}

fun MeldaLioIntroDeepLink.ResetPassword.Companion.parseFrom(uri: URI): MeldaLioIntroDeepLink.ResetPassword {
    val token = uri.parsePathSegment(1)
    val email = uri.parsePathSegment(2)

    return MeldaLioIntroDeepLink.ResetPassword(email, token)
}
