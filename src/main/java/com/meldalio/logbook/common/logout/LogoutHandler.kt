/*
 * Runs the logout flow from the current activity. A blocking dialog stays up while a UI-scope
 * coroutine syncs pending data if needed and asks the user to accept any remaining unsynchronized
 * data or running reminders. Only when both checks pass is the user logged out and the product
 * restarted. Otherwise the blocking dialog is dismissed and the cancel callback runs.
 */
package com.meldalio.logbook.common.logout

import androidx.fragment.app.FragmentActivity
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.common.reminder.ReminderService
import javax.inject.Inject
import kotlinx.coroutines.launch

class LogoutHandler @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val logout: LogoutUseCase,
    private val productRestarter: ProductRestarter,
    private val reminderService: ReminderService,
    private val shouldSyncBeforeLogout: ShouldSyncBeforeLogoutUseCase,
    private val syncBeforeLogout: SyncBeforeLogoutUseCase,
    private val uiCoroutineScope: UiCoroutineScope,
) {

    fun initiateLogout(onLogoutCancelled: () -> Unit = {}) {
        val activity = currentActivityProvider.requireCurrentFragmentActivity()
        // Shown before the coroutine starts, so it covers the whole sync-and-confirm sequence.
        val fragment = BlockingLogoutDialogFragment.show(activity)

        uiCoroutineScope.launch {

            // Because && short-circuits, the reminder question is skipped once the data warning
            // has been declined.
            val proceed = checkUnsynchronizedData(activity) && checkReminders(activity)

            if (!proceed) {
                fragment.dismissAllowingStateLoss()
                onLogoutCancelled()
            } else {
                // Logout finishes before the blocking dialog goes away and the restart begins from
                // the same activity.
                logout()
                fragment.dismissAllowingStateLoss()
                productRestarter.restartFrom(activity)
            }
        }
    }

    private suspend fun checkUnsynchronizedData(currentActivity: FragmentActivity): Boolean {

        if (!shouldSyncBeforeLogout()) {
            return true
        }

        // After one sync attempt the condition is checked again, so the warning appears only if
        // data is still unsynchronized.
        syncBeforeLogout()

        return if (!shouldSyncBeforeLogout()) {
            true
        } else {
            showLogoutUnsynchronizedDataConfirmationDialog(currentActivity)
        }
    }

    private suspend fun checkReminders(currentActivity: FragmentActivity): Boolean {
        return if (reminderService.isEntryReminderRunning) {
            showLogoutLostRemindersConfirmationDialog(currentActivity)
        } else {
            true
        }
    }
}
