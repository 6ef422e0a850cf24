package com.meldalio.authentication.android

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows a biometric prompt and suspends until it reports an error or a success.
 * Failed attempts are only reported through [onBiometricAuthenticationFailed] and do not resume.
 * Cancelling the coroutine cancels the prompt.
 */
internal suspend fun authenticate(
    biometricPromptFactory: (BiometricPrompt.AuthenticationCallback) -> BiometricPrompt,
    onBiometricAuthenticationFailed: () -> Unit,
    promptInfo: BiometricPrompt.PromptInfo
): AuthenticationResult {
    return suspendCancellableCoroutine { continuation ->
        val biometricPrompt = biometricPromptFactory(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Errors, including the user dismissing the prompt, resume with a result rather
                // than throwing.
                continuation.resume(AuthenticationResult.Error(errorCode, errString))
            }

            // A rejected biometric leaves the prompt open, so the coroutine stays suspended.
            override fun onAuthenticationFailed() {
                onBiometricAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                continuation.resume(AuthenticationResult.Success(result.toAuthenticationType()))
            }
        })
        biometricPrompt.authenticate(promptInfo)
        // Dismisses the prompt if the waiting coroutine is cancelled.
        continuation.invokeOnCancellation {
            biometricPrompt.cancelAuthentication()
        }
    }
}
