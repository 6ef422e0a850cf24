/*
 * Holds the prompt text, the authenticator requirements and the outcome callbacks that an
 * authenticator destination needs to show a prompt and report how it ended.
 */
package com.meldalio.pumpcontrol.common.navigation.authenticator

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.authentication.android.AuthenticationType
import com.meldalio.authentication.android.BiometricStrength
import com.meldalio.authentication.android.DeviceCredentialsUsage

/**
 * Subtitle and description default to null and go into a PromptInfo together with the title, while
 * the four lambdas receive the prompt's outcome.
 */
data class AuthenticatorArgs(
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val minimumAuthenticatorStrength: BiometricStrength,
    val allowUsingDeviceCredentials: DeviceCredentialsUsage,
    val onAuthenticationCancelled: () -> Unit,
    val onAuthenticationSuccess: (AuthenticationType) -> Unit,
    val onAuthenticationError: (AuthenticationError) -> Unit,
    val onAuthenticationNotPossible: () -> Unit,
) : DestinationArgs
