/*
 * Defines the navigation arguments for the account flow, which either shows web content or runs
 * authentication, and always carries a close callback.
 */
package com.meldalio.logbook.common.rochediabetesaccount

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesWebContent

sealed class RocheDiabetesAccountArgs : DestinationArgs {

    abstract val onClose: () -> Unit

    data class Content(
        val webContent: RocheDiabetesWebContent,
        override val onClose: () -> Unit,
    ) : RocheDiabetesAccountArgs()

    /**
     * Selects the authentication path, where the authorization code and the completion callback
     * are passed on to the authentication screen.
     */
    data class Authentication(
        val authorizationCode: String,
        val onAuthenticatedAndSetup: () -> Unit,
        override val onClose: () -> Unit,
    ) : RocheDiabetesAccountArgs()
}
