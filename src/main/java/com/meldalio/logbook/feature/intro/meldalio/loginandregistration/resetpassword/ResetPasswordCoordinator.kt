/*
 * Runs the password-reset flow from ResetPasswordArgs, choosing where to start. If a token was
 * supplied, it opens the new-password screen at once. Otherwise it shows a confirmation dialog
 * whose primary button opens the code screen, and a verified code then leads to the new-password
 * screen with the returned token. The caller's success and cancel callbacks are passed unchanged
 * to the screens.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeScreen
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordScreen
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class ResetPasswordCoordinator : Coordinator<ResetPasswordArgs>() {

    override fun onStart() {
        // Copied to a local so the null check smart-casts it to String for goToNewPassword.
        val resetPasswordToken = args.resetPasswordToken
        if (resetPasswordToken != null) {
            goToNewPassword(emailAddress = args.emailAddress, token = resetPasswordToken)
        } else {
            goToResetPasswordConfirmationDialog(emailAddress = args.emailAddress)
        }
    }

    private fun goToResetPasswordConfirmationDialog(emailAddress: String) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.introForgotPasswordDialogTitle)
                    message(R.string.introForgotPasswordDialogMessage)
                    // Choosing the primary button opens the code screen for the same email
                    // address.
                    primaryButton(R.string.introForgotPasswordDialogButtonLabelSendEmail) {
                        goToResetPasswordCode(emailAddress)
                    }
                    secondaryButton(R.string.Cancel) {
                        // Cancel here finishes this coordinator's location directly, unlike the
                        // two screens, which receive args.onCancel.
                        location.finish()
                    }
                }
            )
        )
    }

    private fun goToResetPasswordCode(emailAddress: String) {
        navigator.goTo(
            ResetPasswordCodeScreen,
            ResetPasswordCodeScreen.Args(
                emailAddress = emailAddress,
                onCodeVerified = { token ->
                    goToNewPassword(emailAddress, token)
                },
                onCancel = args.onCancel,
            )
        ) {
            // Forward on entry and backward on exit, the same as the new-password screen.
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }

    private fun goToNewPassword(emailAddress: String, token: String) {
        navigator.goTo(
            NewPasswordScreen,
            NewPasswordScreen.Args(
                emailAddress = emailAddress,
                token = token,
                onPasswordResetAndAuthenticated = args.onPasswordResetAndAuthenticated,
                onCancel = args.onCancel,
            )
        ) {
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }
    }
}
