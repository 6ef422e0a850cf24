/*
 * Arguments for the intro destination: an optional deep link that selects the starting flow, and a
 * callback for when authentication finishes. The deep links are grouped by account system in
 * nested sealed interfaces.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration

data class IntroArgs(
    val deepLink: DeepLink? = null,
    val onAuthenticated: () -> Unit,
) : DestinationArgs {
    /**
     * Sealed at both levels, so an exhaustive when over DeepLink, MeldaLio or AccuChekAccount must
     * handle every case here. Adding a case breaks such whens until they cover it.
     */
    sealed interface DeepLink {
        sealed interface MeldaLio : DeepLink {
            data class ResetPassword(
                val emailAddress: String,
                val token: String,
            ) : MeldaLio

            data class EmailVerification(
                val emailAddress: String,
                val code: String,
            ) : MeldaLio
        }

        sealed interface AccuChekAccount : DeepLink {
            /**
             * The API key is nullable, so a sign-in link may arrive without one.
             */
            data class SignIn(
                val accuChekAccountApiKey: BackendHttpConfiguration.AccuChekAccountApiKey?,
            ) : AccuChekAccount

            /**
             * Carries the backend host and a redirect URL rather than an email address, unlike the
             * MeldaLio reset link.
             */
            data class ResetPassword(
                val meldaLioBackendHost: BackendHttpConfiguration.Host,
                val redirectUrl: String,
            ) : AccuChekAccount
        }
    }
}
