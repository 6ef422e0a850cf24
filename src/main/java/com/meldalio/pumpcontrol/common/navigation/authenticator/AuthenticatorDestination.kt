/*
 * Exposes authentication as a navigation destination by delegating all Destination behaviour to a
 * PlainDestination that runs an AuthenticatorDestinationProcessor around the given Authenticator.
 */
package com.meldalio.pumpcontrol.common.navigation.authenticator

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import com.meldalio.architecture.navigation.internal.destination.PlainDestination
import com.meldalio.authentication.android.Authenticator

class AuthenticatorDestination(
    authenticator: Authenticator,
) : Destination<AuthenticatorArgs> by PlainDestination(
    AuthenticatorDestinationProcessor(authenticator)
)
