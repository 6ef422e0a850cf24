/*
 * Forwards each call directly to the androidx biometric library: BiometricManager for the
 * capability check, a BiometricPrompt bound to an activity or a fragment, and a new PromptInfo
 * builder on every call.
 */
package com.meldalio.authentication.android

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DefaultAndroidAuthAbstraction(private val context: Context) : AndroidAuthAbstraction {

    /**
     * Looks up BiometricManager from the stored context on each check and returns its status code
     * unchanged.
     */
    override fun canAuthenticate(authenticators: Int): Int =
        BiometricManager.from(context).canAuthenticate(authenticators)

    override fun createBiometricPrompt(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback) =
        BiometricPrompt(activity, callback)

    override fun createBiometricPrompt(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback) =
        BiometricPrompt(fragment, callback)

    override fun createPromptInfoBuilder(): BiometricPrompt.PromptInfo.Builder = BiometricPrompt.PromptInfo.Builder()
}
