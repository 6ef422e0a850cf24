/*
 * Holds the arguments for the intro login and registration destination: which step it opens on,
 * and callbacks for authentication or cancel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class MeldaLioIntroArgs(
    val start: Start,
    val onAuthenticated: () -> Unit,
    val onCancel: () -> Unit,
) : DestinationArgs {
    /**
     * A closed set of opening steps, where the two data variants carry the email with a code or
     * token.
     */
    sealed interface Start {

        object EnterEmail : Start

        data class EmailVerification(
            val emailAddress: String,
            val code: String,
        ) : Start

        data class ResetPassword(
            val emailAddress: String,
            val token: String,
        ) : Start
    }
}
