/*
 * Runs the flow that deletes a meldaLio account, or only the app data for other accounts, for a
 * signed-in user. onStart caches the session and email, then goToInitialScreen may show a CGM stop
 * warning before the delete confirmation message view. Delete checks for an ongoing data export,
 * then asks for confirmation in an alert; deleteAccountAndNavigate shows a loader while the use
 * case runs and ends on a success view or an error alert that restarts the flow. Every screen
 * reads the cached session, so onStart must run first; results are reported through the args
 * callbacks.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionArgs
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase
import com.meldalio.logbook.common.fullscreenloading.goToFullScreenLoading
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsDestination
import com.meldalio.logbook.common.notification.ui.buildNotificationsDisabledAlertDialogData
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.isAccuChekAccount
import com.meldalio.logbook.common.user.usersession.isMeldaLioUser
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService
import com.meldalio.monitoring.log.Log
import com.meldalio.notification.api.ChannelId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

/**
 * Coordinator driven by DeleteAccountArgs, whose flags pick toolbar style and the export variant
 * and whose callbacks report whether the account was deleted; all screens are opened through
 * navigator.goToInternal from this class.
 */
class DeleteAccountCoordinator(
    private val shouldShowCgmStopWarning: ShouldShowWarningOnCgmStopUseCase,
    private val userProfileStore: UserProfileStore,
    private val userSessionProvider: UserSessionProvider,
    private val deleteAccountAndLogout: DeleteAccountAndLogoutUseCase,
    private val resourceProvider: ResourceProvider,
    private val cgmStopWarningOnDataDeletionDestination: CoordinatorDestination<CgmStopWarningOnDataDeletionCoordinator, CgmStopWarningOnDataDeletionArgs>,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val userDataDownloadService: UserDataDownloadService,
) : Coordinator<DeleteAccountArgs>() {

    /**
     * Set once in onStart and read by every screen builder to choose wording; since it is
     * lateinit, reading it before onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var cachedCurrentSession: UserSession.Authenticated
    /**
     * Required in onStart for every account, but only inserted into the meldaLio success message.
     */
    private lateinit var cachedUserEmailAddress: String

    /**
     * Location of the confirmation message view from goToDeleteAccount; null until that view is
     * opened, so the safe call in accountNotDeleted does nothing before then.
     */
    private var deleteAccountLocation: Location? = null

    /**
     * Handles closing the confirmation view. When the CGM warning applies, only the confirmation
     * view is finished and no callback runs here; otherwise the caller is told nothing was deleted
     * and the whole coordinator location is finished.
     */
    private fun accountNotDeleted() {
        // isAccuCheckUserWithCgm is a suspend function, so the check runs in a coroutine on the
        // location's active scope.
        location.getActiveScope().launch {
            if (isAccuCheckUserWithCgm()) {
                deleteAccountLocation?.finish()
            } else {
                args.onAccountNotDeleted()
                location.finish()
            }
        }
    }

    /**
     * Performs the deletion once the user has confirmed in the alert from
     * goToDeleteAccountConfirmation.
     */
    private fun deleteAccountAndNavigate() {
        // The loader is opened before the coroutine starts so it covers the whole call to the use
        // case.
        val fullscreenLoadingLocation = navigator.goToFullScreenLoading(false) {
            setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        }
        location.getActiveScope().launch {
            // Result of the use case; exceptionOrNull returns null on success, which picks the
            // first branch below.
            val result = deleteAccountAndLogout()

            val exception = result.exceptionOrNull()

            // The loader is closed before any next screen is opened, in all three outcomes.
            fullscreenLoadingLocation.finish()
            if (exception == null) {
                goToAccountDeleted()
            } else if (exception is NoConnectivityException) {
                goToAccountDeletionAlert(
                    titleResource = StringsR.string.generic_offline_error_title,
                    messageResource = StringsR.string.generic_offline_error_text,
                )
            } else {
                // Any other failure is logged as a non-fatal crash before the generic error alert
                // is shown.
                Log.logNonFatalCrash(exception)
                goToAccountDeletionAlert(
                    titleResource = StringsR.string.generic_error_title,
                    messageResource = StringsR.string.tryAgainContactSupport,
                )
            }
        }
    }

    /**
     * Shows the success message view; its texts depend on whether the account is a meldaLio one.
     */
    private fun goToAccountDeleted() {

        // A meldaLio account deletes the account itself. Other accounts only delete app data, so
        // every text below switches on the same check.
        val toolBarTitle = if (cachedCurrentSession.authentication.isMeldaLioUser) {
            resourceProvider.getString(StringsR.string.goodBye)
        } else {
            resourceProvider.getString(StringsR.string.deleteAppData)
        }
        // The returned location is not kept, because the flow ends through args.onAccountDeleted
        // rather than through this coordinator.
        navigator.goToInternal(
            MessageView,
            AssumableFutureLocation().apply {
                setEnterAnimation(Animation.FADE)
                setExitAnimation(Animation.FADE)
                // The status bar appearance is set only when the external toolbar is used,
                // mirroring the toolbar choice inside the args below.
                if (!args.showMessageViewInternalToolbar) {
                    setMessageViewStatusBarAppearance(StatusBarAppearance(true))
                }
            },
            args = buildMessageViewArgs {
                infoType(StylesR.style.Spring_FullScreenDialogTheme_Info)

                if (args.showMessageViewInternalToolbar) {
                    toolbarWithCloseIcon(toolBarTitle)
                } else {
                    externalToolbarWithCloseIcon(toolBarTitle)
                }

                track("accountDeletionDeleted")

                content {
                    headline(
                        if (cachedCurrentSession.authentication.isMeldaLioUser) {
                            resourceProvider.getString(StringsR.string.accountDeleted)
                        } else {
                            resourceProvider.getString(StringsR.string.deleteAppDataHeadiningTitleConfirmation)
                        }
                    )
                    image(R.drawable.img_account_deleted)
                    primaryBody(
                        if (cachedCurrentSession.authentication.isMeldaLioUser) {
                            // The cached email is passed as the format argument of the meldaLio
                            // message; other accounts get a text without it.
                            resourceProvider.getString(
                                StringsR.string.accountDeletedMessage,
                                cachedUserEmailAddress,
                            )
                        } else {
                            resourceProvider.getString(StringsR.string.deleteAppDataMessagePart2ConfirmationAgnostic)
                        }
                    )
                }

                events {
                    primaryButton {
                        text(resourceProvider.getString(StringsR.string.ok))
                        // Both the OK button and closing the view call the same callback, so the
                        // caller handles either exit in one place.
                        onSingleClick(args.onAccountDeleted)
                    }
                    onClose(args.onAccountDeleted)
                }
            }
        )
    }

    /**
     * Error alert used after a failed deletion; both the button and cancelling restart from
     * goToInitialScreen with isEntering false, so a CGM warning shown again exits with the
     * BACKWARD animation.
     */
    private fun goToAccountDeletionAlert(
        titleResource: Int,
        messageResource: Int,
    ) {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            args = AlertDialogArgs(
                buildAlertDialog {
                    title(titleResource)
                    message(messageResource)
                    primaryButton(StringsR.string.OK) {
                        goToInitialScreen(false)
                    }
                    onCancel {
                        goToInitialScreen(false)
                    }
                }
            )
        )
    }

    /**
     * Opens the delete confirmation message view and stores its location so accountNotDeleted can
     * finish it alone.
     */
    private fun goToDeleteAccount() {

        val title = if (cachedCurrentSession.authentication.isMeldaLioUser) {
            resourceProvider.getString(StringsR.string.areYouSure)
        } else {
            resourceProvider.getString(StringsR.string.deleteAppData)
        }

        // Keeping this location lets the CGM path close just this view while the coordinator stays
        // open.
        deleteAccountLocation = navigator.goToInternal(
            destination = MessageView,
            futureLocation = AssumableFutureLocation().apply {
                setEnterAnimation(Animation.AUTO)
                setExitAnimation(Animation.AUTO)
                if (!args.showMessageViewInternalToolbar) {
                    setMessageViewStatusBarAppearance(StatusBarAppearance(true))
                }
            },
            args = buildMessageViewArgs {
                infoType(R.style.DeleteAccount_Theme_DeletionInfo)

                if (args.showMessageViewInternalToolbar) {
                    toolbarWithCloseIcon(title)
                } else {
                    externalToolbarWithCloseIcon(title)
                }
                track("accountDeletionConfirmation")

                content {
                    headline(
                        if (cachedCurrentSession.authentication.isMeldaLioUser) {
                            resourceProvider.getString(StringsR.string.deleteAccount)
                        } else {
                            resourceProvider.getString(StringsR.string.deleteAppDataHeadingTitle)
                        }
                    )

                    primaryBody(
                        if (cachedCurrentSession.authentication.isMeldaLioUser) {
                            // With the in-app export option accessible the standard message is
                            // used; otherwise a variant is shown together with the export button
                            // added below.
                            resourceProvider.getString(
                                when (args.inAppExportDataOptionAccessible) {
                                    true -> StringsR.string.deleteMeldaLioAccountMessage
                                    false -> StringsR.string.deleteMeldaLioAccountMessageMandatoryUpgradeExportSelf
                                }
                            )
                        } else {
                            resourceProvider.getString(StringsR.string.deleteAppDataMessageAgnostic)
                        }
                    )

                    image(R.drawable.img_delete_account)
                }

                events {
                    primaryButton {
                        text(resourceProvider.getString(StringsR.string.delete))
                        track("accountDeletionConfirmationRequestDelete")
                        // The export check runs inside a coroutine on the active scope; an ongoing
                        // export leads to a warning first, otherwise straight to the confirmation
                        // alert.
                        onThrottledClick {
                            location.getActiveScope().launch {
                                if (userDataDownloadService.isOngoing()) {
                                    goToDeleteAccountWhileExportInProgressWarning()
                                } else {
                                    goToDeleteAccountConfirmation()
                                }
                            }
                        }
                    }

                    // The export button appears only when the in-app export option is not
                    // accessible, matching the message variant chosen above.
                    if (!args.inAppExportDataOptionAccessible) {
                        secondaryButton {
                            text(resourceProvider.getString(StringsR.string.settingsExportAppData))
                            onThrottledClick {
                                goToExportAppData()
                            }
                        }
                    }

                    onClose {
                        accountNotDeleted()
                    }
                }
            }
        )
    }

    /**
     * Last confirmation before deletion; only the destructive Delete button calls
     * deleteAccountAndNavigate, and Cancel has no action given here.
     */
    private fun goToDeleteAccountConfirmation() {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            args = AlertDialogArgs(
                buildAlertDialog {
                    if (cachedCurrentSession.authentication.isMeldaLioUser) {
                        title(StringsR.string.deleteAccount)
                        message(StringsR.string.allDataWillBeLost)
                    } else {
                        title(StringsR.string.areYouSure)
                        message(StringsR.string.deleteAppDataPopUpMessage)
                    }
                    primaryButton(
                        textResource = StringsR.string.delete,
                        role = AlertDialogData.Button.Role.DESTRUCTIVE,
                        action = ::deleteAccountAndNavigate,
                    )
                    secondaryButton(textResource = StringsR.string.cancel)
                }
            )
        )
    }

    /**
     * Warns that an export is still running; the future location is held so either button can
     * close this alert itself.
     */
    private fun goToDeleteAccountWhileExportInProgressWarning() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            AlertDialog,
            futureLocation,
            args = AlertDialogArgs(
                buildAlertDialog {
                    title(StringsR.string.ACA_exportingDialog_title)
                    message(StringsR.string.ACA_exportingDialog_descript)
                    primaryButton(
                        textResource = StringsR.string.ACA_exportingDialog_butt,
                        role = AlertDialogData.Button.Role.DESTRUCTIVE,
                    ) {
                        futureLocation.finishLocation()
                    }
                    secondaryButton(
                        textResource = StringsR.string.deleteAnyway,
                        role = AlertDialogData.Button.Role.REGULAR,
                    ) {
                        // This alert is closed before the confirmation alert opens, so the two
                        // dialogs are not stacked.
                        futureLocation.finishLocation()
                        goToDeleteAccountConfirmation()
                    }
                }
            )
        )
    }

    /**
     * Starts the data export, which needs notifications allowed on the ReportExport channel; the
     * export is only enqueued and tracked when every level is enabled.
     */
    private fun goToExportAppData() {

        val reportExportChannel = LogbookNotificationChannel.ReportExport

        when (areNotificationsEnabled(reportExportChannel)) {
            AreNotificationsEnabledUseCase.EnabledState.AllEnabled -> {
                DeleteAccountTrack.exportDataButtonTapped()
                userDataDownloadService.enqueueWork()
            }
            AreNotificationsEnabledUseCase.EnabledState.MainDisabled -> {
                // With notifications disabled app-wide, no channel is passed, so the settings
                // screen is opened without a specific channel.
                goToNotificationsDisabledAlert(null)
            }
            AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled -> {
                // With only this channel disabled, the channel is passed so the settings screen
                // can target it.
                goToNotificationsDisabledAlert(reportExportChannel)
            }
        }
    }

    /**
     * Entry point of the flow and of retries: AccuChek accounts for which the use case asks for a
     * warning see the CGM stop warning first, and all others go straight to the confirmation view;
     * isEntering only selects the warning's exit animation, FORWARD from onStart and BACKWARD from
     * the error alert.
     */
    private fun goToInitialScreen(isEntering: Boolean = true) {
        location.getActiveScope().launch {
            if (isAccuCheckUserWithCgm()) {
                // Cancelling on the warning finishes the coordinator and then reports the account
                // as not deleted, while onNext continues to the confirmation view.
                navigator.goToInternal(
                    destination = cgmStopWarningOnDataDeletionDestination,
                    futureLocation = AssumableFutureLocation().apply {
                        setExitAnimation(
                            if (isEntering) Animation.FORWARD
                            else Animation.BACKWARD
                        )
                    },
                    args = CgmStopWarningOnDataDeletionArgs(
                        onDataDeletionCancelled = {
                            location.finish()
                            args.onAccountNotDeleted()
                        },
                        onNext = {
                            goToDeleteAccount()
                        }
                    ),
                )
            } else {
                goToDeleteAccount()
            }

        }
    }

    /**
     * Shows the notifications-disabled alert; its action opens the system notification settings
     * for the given channel, or with null when notifications are off app-wide.
     */
    private fun goToNotificationsDisabledAlert(channel: ChannelId? = null) {
        navigator.goToInternal(
            destination = AlertDialog,
            futureLocation = AssumableFutureLocation(),
            args = AlertDialogArgs(
                buildNotificationsDisabledAlertDialogData(
                    message = resourceProvider.getMarkdown(StringsR.string.allowNotifications_exportData)
                ) {
                    navigator.goToInternal(
                        destination = NotificationSystemSettingsDestination,
                        futureLocation = AssumableFutureLocation(),
                        args = NotificationSystemSettingsArgs(channel),
                    )
                }
            ),
        )
    }

    /**
     * The use case is only called for AccuChek accounts; every other account returns false without
     * calling it.
     */
    private suspend fun isAccuCheckUserWithCgm(): Boolean {
        if (cachedCurrentSession.authentication.isAccuChekAccount) {
            return shouldShowCgmStopWarning()
        } else return false
    }

    /**
     * Reads the current session value once; a non-authenticated session throws
     * IllegalStateException through error, so the flow never starts for a signed-out user.
     */
    override fun onStart() {

        val currentSession = userSessionProvider.userSession.value

        if (currentSession is UserSession.Authenticated) {
            cachedCurrentSession = currentSession
        } else {
            error("Need to be authenticated.")
        }

        // The email is required for every account, even though only the meldaLio success message
        // shows it.
        cachedUserEmailAddress = userProfileStore.emailAddress
            ?: error("An authenticated user must have an email address")

        // Started with the default isEntering true, so a CGM warning here exits with the FORWARD
        // animation.
        goToInitialScreen()
    }
}
