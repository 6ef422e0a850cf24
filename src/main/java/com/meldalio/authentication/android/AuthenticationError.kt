package com.meldalio.authentication.android

/**
 * Why an authentication did not succeed.
 */
sealed class AuthenticationError {
    /** The authentication ended without a result from the prompt. */
    object Unknown : AuthenticationError() {
        override fun toString(): String = "Unknown"
    }

    /** The authentication was not finished in time. */
    object TimeOut : AuthenticationError() {
        override fun toString(): String = "TimeOut"
    }

    /** An error the biometric prompt reported (BiometricPrompt.ERROR_*). */
    data class Prompt(val errorCode: Int, val message: String) : AuthenticationError()
}
