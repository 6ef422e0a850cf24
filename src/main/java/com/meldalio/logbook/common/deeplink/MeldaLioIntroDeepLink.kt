/*
 * Intro links that carry a token or code plus an e-mail in the path: both reset password and
 * e-mail verification put the secret segment first and the e-mail second, after their own prefix.
 */
package com.meldalio.logbook.common.deeplink

sealed class MeldaLioIntroDeepLink : DeepLink() {

    data class ResetPassword(val email: String, val token: String) : MeldaLioIntroDeepLink() {
        /**
         * The token comes before the e-mail here, although the constructor takes the e-mail first;
         * both are inserted as given.
         */
        override val fullPath = "$PATH_PREFIX/$token/$email"
        override val trackingEventName = "meldaLio Intro Reset Password"

        companion object {
            const val PATH_PREFIX = "/resetpassword"
        }
    }

    data class EmailVerification(val email: String, val code: String) : MeldaLioIntroDeepLink() {
        override val fullPath = "$PATH_PREFIX/$code/$email"
        override val trackingEventName = "meldaLio Intro E-Mail Verification"

        companion object {
            const val PATH_PREFIX = "/emailverification"
        }
    }
}
