/*
 * Runs the logout flow as a navigation coordinator. On start it either shows the CGM stop warning
 * screen or goes straight to the checks. The checks show a blocking dialog, try a sync if one is
 * needed, and then pick a confirmation alert from the sync and reminder state. Confirming calls
 * beforeCgmDisconnect, disconnects all CGM devices, calls afterCgmDisconnect, logs out and
 * restarts the product from the current activity. Canceling finishes the blocking dialog and calls
 * args.onLogoutCanceled.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.cgm.api.DisconnectAllCgmDevices
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningLogoutInsetType
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutArgs
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutCoordinator
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentFragmentActivity
import com.meldalio.logbook.common.reminder.ReminderService
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import kotlinx.coroutines.launch

/**
 * Coordinator for LogoutArgs. Each use case is invoked directly (operator invoke) from coroutines
 * launched in the location's active scope, so the shown steps stay in sequence.
 */
class LogoutCoordinator(
    private val shouldShowCgmStopWarning: ShouldShowWarningOnCgmStopUseCase,
    private val cgmStopWarningOnLogoutDestination: CoordinatorDestination<CgmStopWarningOnLogoutCoordinator, CgmStopWarningOnLogoutArgs>,
    private val currentActivityProvider: CurrentActivityProvider,
    private val disconnectAllCgmDevices: DisconnectAllCgmDevices,
    private val logout: LogoutUseCase,
    private val productRestarter: ProductRestarter,
    private val reminderService: ReminderService,
    private val shouldSyncBeforeLogout: ShouldSyncBeforeLogoutUseCase,
    private val syncBeforeLogout: SyncBeforeLogoutUseCase,
) : Coordinator<LogoutArgs>() {

    /**
     * The warning check runs inside a launched coroutine, so everything from here on, dialogs
     * included, starts asynchronously after onStart returns.
     */
    override fun onStart() {
        location.getActiveScope().launch {
            if (shouldShowCgmStopWarning()) {
                goToCgmStopWarning()
            } else {
                // This direct path forwards args.onLogoutCanceled. After the CGM warning is
                // confirmed, canceling also finishes this location before calling it.
                checkLogoutConditionsAndShowConfirmationDialog(
                    onLogoutCanceled = args.onLogoutCanceled
                )
            }
        }
    }

    /**
     * The warning screen receives two callbacks. onNext resumes the normal checks.
     * onLogoutCancelled finishes this coordinator's location before telling the caller.
     */
    private fun goToCgmStopWarning() {
        navigator.goTo(
            cgmStopWarningOnLogoutDestination,
            AssumableFutureLocation().apply {
                // The warning's exit animation reuses the logout's enter animation, so leaving the
                // warning mirrors how logout was entered.
                setExitAnimation(args.enterAnimation)
            },
            CgmStopWarningOnLogoutArgs(
                insetType = args.logoutInsetType.toCgmStopWarningInsetType(),
                isFragmentToolbarVisible = args.isCgmStopWarningToolbarVisible,
                onNext = {
                    location.getActiveScope().launch {
                        // onNext launches a new coroutine because the check below is a suspend
                        // function and this callback is not.
                        checkLogoutConditionsAndShowConfirmationDialog(
                            onLogoutCanceled = {
                                location.finish()
                                args.onLogoutCanceled()
                            }
                        )
                    }
                },
                onLogoutCancelled = {
                    location.finish()
                    args.onLogoutCanceled()
                }
            )
        )
    }

    private suspend fun checkLogoutConditionsAndShowConfirmationDialog(
        onLogoutCanceled: () -> Unit = {}
    ) {

        // The blocking dialog stays up through the checks and the confirmation. Only the cancel
        // paths finish it. The sign-out path leaves it open while disconnect, logout and restart
        // run.
        val blockingLogoutDialog = navigator.goTo(BlockingLogoutDialogFragment)
        // Computed once before any sync attempt. It is reassigned below, so the later branches see
        // the state after the sync.
        var isSyncRequired = shouldSyncBeforeLogout()

        if (isSyncRequired) {
            // Only one sync attempt is made. If data is still unsynchronized afterwards, the user
            // is warned rather than blocked.
            syncBeforeLogout()

            // Check again whether unsynchronized data is left after the sync attempt
            isSyncRequired = shouldSyncBeforeLogout()
        }

        // Read after the sync, so the alert choice reflects the reminder state at that moment.
        val loginReminderHasToBeCanceled = reminderService.isEntryReminderRunning

        // Four outcomes. Sync plus reminders gives the unsynchronized alert, then the reminders
        // alert. Sync alone gives the unsynchronized alert. Reminders alone gives the reminders
        // alert. Neither gives the general alert.
        if (isSyncRequired) {
            if (loginReminderHasToBeCanceled) {
                // In this chained case, signing out of the first alert opens the second. Logout
                // only starts after both alerts are confirmed, and canceling either alert cancels
                // the whole logout.
                goToLogoutUnsynchronizedDataConfirmationDialog(
                    onSignOut = {
                        goToLogoutLostRemindersConfirmationDialog(
                            onSignOut = { logoutAndRestartProduct() },
                            onCancel = {
                                blockingLogoutDialog.finish()
                                onLogoutCanceled()
                            }
                        )
                    },
                    onCancel = {
                        blockingLogoutDialog.finish()
                        onLogoutCanceled()
                    }
                )
            } else {
                goToLogoutUnsynchronizedDataConfirmationDialog(
                    onSignOut = { logoutAndRestartProduct() },
                    onCancel = {
                        blockingLogoutDialog.finish()
                        onLogoutCanceled()
                    }
                )
            }
        } else {
            if (loginReminderHasToBeCanceled) {
                goToLogoutLostRemindersConfirmationDialog(
                    onSignOut = { logoutAndRestartProduct() },
                    onCancel = {
                        blockingLogoutDialog.finish()
                        onLogoutCanceled()
                    }
                )
            } else {
                goToLogoutGeneralConfirmationDialog(
                    onSignOut = { logoutAndRestartProduct() },
                    onCancel = {
                        blockingLogoutDialog.finish()
                        onLogoutCanceled()
                    }
                )
            }
        }
    }

    /**
     * Shown when no sync is pending and no entry reminder is running.
     */
    private fun goToLogoutGeneralConfirmationDialog(
        onSignOut: () -> Unit,
        onCancel: () -> Unit,
    ) {
        navigator.goTo(AlertDialog, args = AlertDialogArgs(
            data = buildAlertDialog {
                title(R.string.signOut)
                message(R.string.signOutWarning)
                primaryButton(R.string.signOut) {
                    onSignOut()
                }
                secondaryButton(R.string.Cancel) {
                    onCancel()
                }
                // Non-cancelable, so only the two buttons close the alert, and each closing path
                // runs exactly one of the two callbacks.
                cancelable(false)
            }
        ))
    }

    /**
     * Same layout as the general alert. It uses the sync warning message and the title it shares
     * with the reminders alert.
     */
    private fun goToLogoutUnsynchronizedDataConfirmationDialog(
        onSignOut: () -> Unit,
        onCancel: () -> Unit,
    ) {
        navigator.goTo(AlertDialog, args = AlertDialogArgs(
            data = buildAlertDialog {
                title(R.string.userPreferencesHaveChangedAlertTitle)
                message(R.string.signOutWarning_sync)
                primaryButton(R.string.signOut) {
                    onSignOut()
                }
                secondaryButton(R.string.Cancel) {
                    onCancel()
                }
                cancelable(false)
            }
        ))
    }

    /**
     * Differs from the unsynchronized-data alert only in its message. Both alerts use the same
     * title.
     */
    private fun goToLogoutLostRemindersConfirmationDialog(
        onSignOut: () -> Unit,
        onCancel: () -> Unit,
    ) {
        navigator.goTo(AlertDialog, args = AlertDialogArgs(
            data = buildAlertDialog {
                title(R.string.userPreferencesHaveChangedAlertTitle)
                message(R.string.signOutWarning_reminders)
                primaryButton(R.string.signOut) {
                    onSignOut()
                }
                secondaryButton(R.string.Cancel) {
                    onCancel()
                }
                cancelable(false)
            }
        ))
    }

    /**
     * Sign-out path. beforeCgmDisconnect runs first. The rest runs in the completion callback
     * passed to disconnect, which also receives the navigator.
     */
    private fun logoutAndRestartProduct() {
        location.getActiveScope().launch {
            args.beforeCgmDisconnect()

            // afterCgmDisconnect and the logout itself wait for this callback, so logout never
            // starts before the disconnect step completes.
            disconnectAllCgmDevices.disconnect(navigator) {
                args.afterCgmDisconnect()
                performLogout()
            }
        }
    }

    /**
     * Launched in a fresh coroutine because it is called from the plain disconnect callback.
     */
    private fun performLogout() {
        location.getActiveScope().launch {
            // The logout finishes before the restart begins, so the restarted product starts from
            // the logged-out state.
            logout()

            // Suspends until a FragmentActivity is current, then restarts the product from it.
            val currentActivity = currentActivityProvider.waitForCurrentFragmentActivity()
            productRestarter.restartFrom(currentActivity)
        }
    }
}

/**
 * One-to-one mapping between the two inset enums. The when is exhaustive with no else, so adding a
 * LogoutInsetType value fails compilation until it is mapped here.
 */
private fun LogoutArgs.LogoutInsetType.toCgmStopWarningInsetType(): CgmStopWarningLogoutInsetType = when (this) {
    LogoutArgs.LogoutInsetType.None -> CgmStopWarningLogoutInsetType.None
    LogoutArgs.LogoutInsetType.Bottom -> CgmStopWarningLogoutInsetType.Bottom
    LogoutArgs.LogoutInsetType.Top -> CgmStopWarningLogoutInsetType.Top
    LogoutArgs.LogoutInsetType.Vertical -> CgmStopWarningLogoutInsetType.Vertical
}
