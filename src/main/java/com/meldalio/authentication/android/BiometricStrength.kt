package com.meldalio.authentication.android

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

/**
 * The weakest biometric class accepted; WEAK also accepts STRONG biometrics.
 */
enum class BiometricStrength(internal val biometricAuthenticatorInt: Int) {
    WEAK(BIOMETRIC_WEAK),
    STRONG(BIOMETRIC_STRONG),
}
