/*
 * Models the three deep links that open the web-content flow. Each link carries the backend
 * resolved from it, so navigation can switch to that backend. Email verification and password
 * reset also keep the remainder of the path after their prefix.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.logbook.common.network.factory.Backend

public sealed class RocheDiabetesWebDeepLink : DeepLink {

    public data class EmailVerification(
        val url: String,
        val backend: Backend,
    ) : RocheDiabetesWebDeepLink() {
        public companion object Companion {
            public const val PREFIX: String = "/rochediabetes/emailverification/"
        }

        /**
         * Only ${PREFIX} is a Kotlin template here; {ENCODED_URL} is literal text that marks where
         * the embedded URL sits.
         */
        override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion${PREFIX}{ENCODED_URL}"
    }

    public data class ResetPassword(
        val url: String,
        val backend: Backend,
    ) : RocheDiabetesWebDeepLink() {
        public companion object Companion {
            public const val PREFIX: String = "/rochediabetes/resetpassword/"
        }

        override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion${PREFIX}{ENCODED_URL}"
    }

    public data class SignIn(
        val backend: Backend,
    ) : RocheDiabetesWebDeepLink() {
        public companion object Companion {
            public const val PREFIX: String = "/rochediabetes/signin/"
        }

        /**
         * For sign-in, the embedded URL's own host selects the backend, with no redirect_uri step.
         */
        override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion${PREFIX}{ENCODED_URL}"
    }
}
