/*
 * Asks the user to confirm a logout through a non-cancelable alert dialog and suspends until a
 * button is pressed. The two public functions only choose the warning message and delegate to one
 * private helper. That helper returns false at once when the activity is not resumed. Otherwise it
 * bridges the dialog's button callbacks into the coroutine: the primary button resumes with true
 * and the secondary with false.
 */
package com.meldalio.logbook.common.logout

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showLogoutUnsynchronizedDataConfirmationDialog(activity: FragmentActivity): Boolean {
    return showLogoutConfirmationDialog(activity, R.string.settingsProfilLogoutWarningUnsyncedData)
}

suspend fun showLogoutLostRemindersConfirmationDialog(activity: FragmentActivity): Boolean {
    return showLogoutConfirmationDialog(activity, R.string.settingsProfilLogoutWarningLostReminders)
}

private suspend fun showLogoutConfirmationDialog(
    activity: FragmentActivity,
    @StringRes messageResource: Int,
): Boolean {

    // The dialog is only shown while the activity is resumed; otherwise the logout is not confirmed
    if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        return false
    }

    return suspendCancellableCoroutine { continuation ->

        val dialog = buildAlertDialog {
            title(R.string.userPreferencesHaveChangedAlertTitle)
            message(messageResource)

            primaryButton(R.string.settingsProfilLogout) {
                continuation.resume(true)
            }

            secondaryButton(R.string.Cancel) {
                continuation.resume(false)
            }

            // With the dialog not cancelable, the continuation resumes only through one of the two
            // buttons, since any other dismissal would leave the coroutine suspended.
            cancelable(false)
        }.showIn(activity)

        // If the waiting coroutine is cancelled, the dialog is torn down; allowing state loss lets
        // this work even after the activity has saved its state.
        continuation.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }
}
