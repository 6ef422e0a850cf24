/*
 * Describes the inputs of the launch destination: an optional backend to probe, and callbacks for
 * authentication that succeeded, was invalidated, or is absent.
 */
package com.meldalio.logbook.feature.launch

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.network.factory.Backend

data class LaunchArgs(
    val specificBackendForProbing: Backend?,
    val onAuthenticated: () -> Unit,
    val onInvalidatedAuthentication: () -> Unit,
    val onUnauthenticated: (UnauthenticatedType) -> Unit,
) : DestinationArgs {

    /**
     * Tells the unauthenticated callback which sign-in options are available.
     */
    sealed interface UnauthenticatedType {
        object OnlyMeldaLioAvailable : UnauthenticatedType

        sealed interface RocheDiabetesAvailable : UnauthenticatedType {
            object WithLogin : RocheDiabetesAvailable
            /**
             * The only subtype that carries data: a registration country code for the sign-up
             * path.
             */
            data class WithLoginAndSignUp(
                val registrationCountryAlpha2Code: String,
            ) : RocheDiabetesAvailable
        }
    }
}
