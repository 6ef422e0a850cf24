/*
 * Describes the navigation arguments for the account destinations as a closed set of variants.
 * Each variant carries an onClose callback, so the destination can close itself without knowing
 * which variant opened it.
 */
package com.meldalio.logbook.common.accuchekaccount

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.BackendId

sealed class AccuChekAccountArgs : DestinationArgs {
    /**
     * Every subtype must supply this, so a when over the sealed hierarchy can close any variant.
     */
    abstract val onClose: () -> Unit

    sealed class DeepLink : AccuChekAccountArgs() {

        data class SignIn(
            val accuChekAccountApiKey: BackendHttpConfiguration.AccuChekAccountApiKey?,
            override val onClose: () -> Unit,
        ) : DeepLink()

        data class ResetPassword(
            val meldaLioBackendHost: BackendHttpConfiguration.Host,
            val redirectUrl: String,
            override val onClose: () -> Unit,
        ) : DeepLink()
    }

    /**
     * Carries an authorization code, the backend it belongs to, and a separate callback for after
     * authentication and setup.
     */
    data class Authentication(
        val authorizationCode: String,
        val backendId: BackendId,
        val onAuthenticatedAndSetup: () -> Unit,
        override val onClose: () -> Unit,
    ) : AccuChekAccountArgs()

    data class Content(
        val webContent: AccuChekAccountWebContent,
        override val onClose: () -> Unit,
    ) : AccuChekAccountArgs()
}
