/*
 * Carries an email address, an optional reset token, and success and cancel callbacks into the
 * password-reset flow.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class ResetPasswordArgs(
    val emailAddress: String,
    val resetPasswordToken: String?,
    val onPasswordResetAndAuthenticated: () -> Unit,
    val onCancel: () -> Unit,
) : DestinationArgs
