package com.meldalio.authentication.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Lets the user confirm an action with a biometric or the device credential.
 */
interface Authenticator {

    /** Shows the prompt; the result goes to [callback]. */
    fun authenticate(
        activity: FragmentActivity,
        callback: Callback,
        promptInfo: PromptInfo,
        minimumStrength: BiometricStrength,
        deviceCredentialsUsage: DeviceCredentialsUsage,
    )

    fun authenticate(
        fragment: Fragment,
        callback: Callback,
        promptInfo: PromptInfo,
        minimumStrength: BiometricStrength,
        deviceCredentialsUsage: DeviceCredentialsUsage,
    )

    /** Whether the device has an enrolled biometric (or credential) that meets the requirements. */
    fun isAuthenticationSetUp(minimumStrength: BiometricStrength, deviceCredentialsUsage: DeviceCredentialsUsage): Boolean

    /** Dismisses a running prompt; its callback gets no further result. */
    fun cancelAuthentication()

    interface Callback {
        fun onAuthenticationStarted() = Unit

        fun onAuthenticationSuccess(authenticationType: AuthenticationType)

        fun onAuthenticationError(error: AuthenticationError)

        /** The user dismissed the prompt. */
        fun onAuthenticationCancelled(error: AuthenticationError)

        /** Nothing is enrolled that meets the requirements, or the hardware is missing. */
        fun onAuthenticationNotPossible()

        /** One biometric attempt was rejected; the prompt stays open. */
        fun onBiometricAuthenticationFailed() = Unit
    }
}
