package com.meldalio.authentication.android

import androidx.biometric.BiometricPrompt

/**
 * The outcome of one biometric prompt.
 */
internal sealed class AuthenticationResult {
    data class Success(val authenticationType: AuthenticationType) : AuthenticationResult()

    data class Error(val errorCode: Int, val errorMessage: CharSequence) : AuthenticationResult()

    /** The biometric hardware failed (as opposed to the user cancelling or failing). */
    val isHardwareError: Boolean
        get() = this is Error && errorCode in HARDWARE_ERRORS

    private companion object {
        val HARDWARE_ERRORS = setOf(
            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_HW_NOT_PRESENT,
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_VENDOR,
        )
    }
}
