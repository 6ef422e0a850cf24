package com.meldalio.authentication.android

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

/**
 * Authenticate the user using the user's fingerprint or face data. If the hardware itself reports an error while both
 * a device credential and some biometric are allowed, authentication is retried once with only the device credential
 * being allowed.
 */
internal suspend fun authenticateWithRetry(
    biometricPromptFactory: (BiometricPrompt.AuthenticationCallback) -> BiometricPrompt,
    biometricPromptInfoBuilderFactory: () -> BiometricPrompt.PromptInfo.Builder,
    promptInfo: BiometricPrompt.PromptInfo,
    callback: Authenticator.Callback
) {
    val authenticationResult = authenticate(
        biometricPromptFactory,
        { callback.onBiometricAuthenticationFailed() },
        promptInfo
    )
    // Retry only on a hardware error when the original prompt allowed both a device credential and
    // some biometric; otherwise the first result stands.
    val onAuthenticationResult = if (
        authenticationResult.isHardwareError &&
        promptInfo.allowedAuthenticators.isDeviceCredentialAllowed &&
        promptInfo.allowedAuthenticators.isSomeBiometricAllowed
    ) {
        // The retry keeps title, subtitle and description but allows only the device credential.
        authenticate(
            biometricPromptFactory,
            { callback.onBiometricAuthenticationFailed() },
            biometricPromptInfoBuilderFactory()
                .setTitle(promptInfo.title)
                .setSubtitle(promptInfo.subtitle)
                .setDescription(promptInfo.description)
                .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build()
        )
    } else {
        authenticationResult
    }

    // Invoked once, with the retry's result whenever a retry happened.
    callback.invokeFromResult(onAuthenticationResult)
}
