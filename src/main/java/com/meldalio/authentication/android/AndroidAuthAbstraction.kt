package com.meldalio.authentication.android

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The Android biometric API behind [DefaultAuthenticator], replaceable in tests.
 */
interface AndroidAuthAbstraction {
    /** BiometricManager.canAuthenticate for the given authenticators mask. */
    fun canAuthenticate(authenticators: Int): Int

    fun createBiometricPrompt(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt

    fun createBiometricPrompt(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt

    fun createPromptInfoBuilder(): BiometricPrompt.PromptInfo.Builder
}
