/*
 * Turns a device-credential choice into a flag for the androidx.biometric allowed-authenticators
 * bit set.
 */
@file:JvmName("DeviceCredentialsUsageKt")

package com.meldalio.authentication.android

import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

internal fun DeviceCredentialsUsage.toBiometricAuthenticatorInt(): Int {
    // Allow gives the DEVICE_CREDENTIAL flag; Deny gives 0, so OR-ing it with other flags adds no
    // bits.
    return when (this) {
        is DeviceCredentialsUsage.Allow -> DEVICE_CREDENTIAL
        is DeviceCredentialsUsage.Deny -> 0
    }
}
