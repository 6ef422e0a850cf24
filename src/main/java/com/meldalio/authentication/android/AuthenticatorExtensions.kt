/*
 * Bit tests on the BiometricManager authenticator mask, the mask built from a strength and a
 * credential usage, and the routing of a prompt result to the callback method that fits it.
 */
package com.meldalio.authentication.android

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt

/**
 * True whenever the DEVICE_CREDENTIAL bit is set, whatever biometric bits are set too.
 */
internal val Int.isDeviceCredentialAllowed: Boolean
    get() = this and DEVICE_CREDENTIAL != 0

internal val Int.isSomeBiometricAllowed: Boolean
    get() = this and (BIOMETRIC_WEAK or BIOMETRIC_STRONG) != 0

/**
 * ORs the strength's biometric bit with the bits the credential usage gives, yielding one mask for
 * both the set-up check and the prompt.
 */
internal fun allowedAuthenticators(minimumStrength: BiometricStrength, deviceCredentialsUsage: DeviceCredentialsUsage): Int =
    minimumStrength.biometricAuthenticatorInt or deviceCredentialsUsage.toBiometricAuthenticatorInt()

/**
 * Hands a prompt result to the matching callback method.
 */
internal fun Authenticator.Callback.invokeFromResult(result: AuthenticationResult) {
    when (result) {
        is AuthenticationResult.Success -> onAuthenticationSuccess(result.authenticationType)
        is AuthenticationResult.Error -> {
            val error = AuthenticationError.Prompt(result.errorCode, result.errorMessage.toString())
            // User, negative-button and system cancellations go to onAuthenticationCancelled.
            // Missing enrolment, credential or hardware go to onAuthenticationNotPossible, which
            // receives no error. Every other code, such as a lockout, goes to
            // onAuthenticationError.
            when (result.errorCode) {
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                BiometricPrompt.ERROR_CANCELED -> onAuthenticationCancelled(error)

                BiometricPrompt.ERROR_NO_BIOMETRICS,
                BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL,
                BiometricPrompt.ERROR_HW_NOT_PRESENT -> onAuthenticationNotPossible()

                else -> onAuthenticationError(error)
            }
        }
    }
}
