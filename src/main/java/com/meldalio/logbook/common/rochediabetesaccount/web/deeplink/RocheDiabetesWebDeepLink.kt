/*
 * Models the three deep links that open Roche Diabetes web content. Each carries the backend it
 * targets, and email verification and password reset also carry the URL to load. descriptionUrl
 * documents the link format with an {ENCODED_URL} placeholder, and each PREFIX constant holds the
 * matching path segment.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.logbook.common.network.factory.Backend

/**
 * Sealed, so when expressions over the subtypes, such as those in the navigator, are exhaustive
 * without an else branch.
 */
sealed interface RocheDiabetesWebDeepLink : DeepLink {
    val backend: Backend

    data class SignIn(
        override val backend: Backend,
    ) : RocheDiabetesWebDeepLink {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/rochediabetes/signin/{ENCODED_URL}"
        companion object {
            const val PREFIX = "/rochediabetes/signin/"
        }
    }

    data class EmailVerification(
        val url: String,
        override val backend: Backend,
    ) : RocheDiabetesWebDeepLink {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/rochediabetes/emailverification/{ENCODED_URL}"
        companion object {
            const val PREFIX = "/rochediabetes/emailverification/"
        }
    }

    data class ResetPassword(
        val url: String,
        override val backend: Backend,
    ) : RocheDiabetesWebDeepLink {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/rochediabetes/resetpassword/{ENCODED_URL}"
        companion object {
            const val PREFIX = "/rochediabetes/resetpassword/"
        }
    }
}
