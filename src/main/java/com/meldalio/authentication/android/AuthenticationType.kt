/*
 * Names the way a biometric prompt was passed and converts the library's result type into that
 * name.
 */
package com.meldalio.authentication.android

import androidx.biometric.BiometricPrompt

/**
 * How the user authenticated.
 */
enum class AuthenticationType {
    BIOMETRIC,
    DEVICE_CREDENTIAL,
    UNKNOWN,
}

internal fun BiometricPrompt.AuthenticationResult.toAuthenticationType(): AuthenticationType =
    when (authenticationType) {
        // Any result type other than these two, including the library's unknown type, becomes
        // UNKNOWN.
        BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> AuthenticationType.BIOMETRIC
        BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL -> AuthenticationType.DEVICE_CREDENTIAL
        else -> AuthenticationType.UNKNOWN
    }
