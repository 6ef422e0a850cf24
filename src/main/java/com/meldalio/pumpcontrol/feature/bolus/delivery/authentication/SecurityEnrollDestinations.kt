package com.meldalio.pumpcontrol.feature.bolus.delivery.authentication

import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

/**
 * The system's enrolment screen for biometrics or a device credential, opened from the setup
 * authentication sheet.
 */
val securityEnroll: Destination<EmptyDestinationArgs> = Destination(intentFactory = { _, _ ->
    Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
        BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL,
    )
})

/**
 * The general security settings, for when the enrolment screen can't be opened.
 */
val securityEnrollFallback: Destination<EmptyDestinationArgs> = Destination(intentFactory = { _, _ ->
    Intent(Settings.ACTION_SECURITY_SETTINGS)
})
