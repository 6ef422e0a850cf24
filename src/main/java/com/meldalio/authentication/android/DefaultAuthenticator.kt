/*
 * Checks that the device can authenticate with the requested authenticators, builds the prompt
 * info, cancels any earlier run and launches authenticateWithRetry in the lifecycle scope of the
 * given activity or fragment. The two public overloads differ only in the scope and the
 * BiometricPrompt constructor they pass on. authenticationJob is the shared state: each start
 * replaces it, and cancelAuthentication cancels and clears it, so only the latest run remains
 * active.
 */
package com.meldalio.authentication.android

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows the biometric prompt (retrying with the device credential alone when the biometric hardware fails) and
 * reports the result. Nothing is reported as success unless the prompt reports it.
 */
class DefaultAuthenticator(private val androidAuthAbstraction: AndroidAuthAbstraction) : Authenticator {

    /**
     * Null before the first start and after cancelAuthentication.
     */
    private var authenticationJob: Job? = null

    override fun authenticate(
        activity: FragmentActivity,
        callback: Authenticator.Callback,
        promptInfo: PromptInfo,
        minimumStrength: BiometricStrength,
        deviceCredentialsUsage: DeviceCredentialsUsage,
    ) = authenticate(activity.lifecycleScope, { androidAuthAbstraction.createBiometricPrompt(activity, it) }, callback, promptInfo, minimumStrength, deviceCredentialsUsage)

    override fun authenticate(
        fragment: Fragment,
        callback: Authenticator.Callback,
        promptInfo: PromptInfo,
        minimumStrength: BiometricStrength,
        deviceCredentialsUsage: DeviceCredentialsUsage,
    ) = authenticate(fragment.lifecycleScope, { androidAuthAbstraction.createBiometricPrompt(fragment, it) }, callback, promptInfo, minimumStrength, deviceCredentialsUsage)

    private fun authenticate(
        scope: LifecycleCoroutineScope,
        biometricPromptFactory: (BiometricPrompt.AuthenticationCallback) -> BiometricPrompt,
        callback: Authenticator.Callback,
        promptInfo: PromptInfo,
        minimumStrength: BiometricStrength,
        deviceCredentialsUsage: DeviceCredentialsUsage,
    ) {
        // A failed check reports and returns before the earlier job is cancelled and before
        // onAuthenticationStarted is called, so a prompt already running is left alone.
        if (!isAuthenticationSetUp(minimumStrength, deviceCredentialsUsage)) {
            callback.onAuthenticationNotPossible()
            return
        }
        // The builder gets the same mask the set-up check just used.
        val biometricPromptInfo = androidAuthAbstraction.createPromptInfoBuilder()
            .setTitle(promptInfo.title)
            .setSubtitle(promptInfo.subtitle)
            .setDescription(promptInfo.description)
            .setAllowedAuthenticators(allowedAuthenticators(minimumStrength, deviceCredentialsUsage))
            .apply {
                // Without the device credential the prompt needs a negative button.
                if (deviceCredentialsUsage is DeviceCredentialsUsage.Deny) {
                    setNegativeButtonText(deviceCredentialsUsage.negativeButtonText)
                }
            }
            .build()
        // Cancelling first means a second start leaves one job; the callback hears of the start
        // only after that cancel and before the launch.
        cancelAuthentication()
        callback.onAuthenticationStarted()
        // A lifecycle scope is cancelled when its activity or fragment is destroyed, which ends
        // the job with it.
        authenticationJob = scope.launch {
            authenticateWithRetry(
                biometricPromptFactory,
                androidAuthAbstraction::createPromptInfoBuilder,
                biometricPromptInfo,
                callback,
            )
        }
    }

    /**
     * Any status other than BIOMETRIC_SUCCESS, e.g. BIOMETRIC_ERROR_NONE_ENROLLED, counts as not
     * set up.
     */
    override fun isAuthenticationSetUp(minimumStrength: BiometricStrength, deviceCredentialsUsage: DeviceCredentialsUsage): Boolean =
        androidAuthAbstraction.canAuthenticate(allowedAuthenticators(minimumStrength, deviceCredentialsUsage)) ==
            BiometricManager.BIOMETRIC_SUCCESS

    override fun cancelAuthentication() {
        // Cancelling the coroutine dismisses the prompt (see authenticate).
        authenticationJob?.cancel()
        // Clearing the field makes a repeated call do nothing.
        authenticationJob = null
    }
}
