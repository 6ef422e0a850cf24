/*
 * Turns the results of Bluetooth glucose imports into feedback for the user: Android
 * notifications, toasts, and a warning about blood glucose units shown as a dialog or a queued
 * popup. onDataReceived passes the import data to the view model and posts a notification when any
 * values were new or updated. If the current activity is a FragmentActivity, it then acts on the
 * view model's result. start collects the feedback funnel's flow only while the user session is
 * authenticated, and each item may post a notification, show a toast and is then handed to the
 * view model. The companion builds the notification content and the dialog, and holds the tracking
 * and navigation behind the dialog's buttons.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport

import android.app.PendingIntent
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.meldalio.android.track.Track
import com.meldalio.android.track.Track.BgUnit.BgUnitType
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class BluetoothImportUserNotifier(
    private val context: Context,
    private val currentActivityProvider: CurrentActivityProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val notificationIdFactory: NotificationIdFactory,
    private val userFeedbackFunnel: ImportToUserFeedbackFunnel,
    private val penIntentFactory: PenIntentFactory,
    private val popupActionQueue: PopupActionQueue,
    private val viewModel: BluetoothImportUserNotifierViewModel,
    private val userSessionProvider: UserSessionProvider,
    private val uiCoroutineScope: UiCoroutineScope,

    ) : UserServiceStart {

    companion object {
        /**
         * Applies its settings to the builder it is given rather than creating one. The app name
         * is the title, and the same message is set both as the short text and as the big text for
         * the expanded view.
         */
        private fun buildPushNotification(
            notifier: BluetoothImportUserNotifier,
            message: String,
            notification: NotificationData,
        ) = with(notification) {
            autoCancelable()
            dismissible()

            title(notifier.context.getString(com.meldalio.logbook.common.strings.R.string.app_name))
            text(message)
            bigText(message)
        }

        /**
         * Fills the mismatch dialog. Both buttons record the choice through Track; only the
         * secondary one also navigates, using the activity captured when the dialog was built.
         */
        private fun buildBgUnitsWarningDialog(
            model: DeviceModel,
            bgUnit: BgUnitType,
            currentActivity: FragmentActivity,
            dialog: AlertDialogData,
        ) = with(dialog) {
            title(com.meldalio.logbook.common.strings.R.string.AccuChekUnitAlertTitle)
            message(com.meldalio.logbook.common.strings.R.string.AccuChekUnitAlertText)
            primaryButton(com.meldalio.logbook.common.strings.R.string.OK) {
                keepBgUnits(model, bgUnit)
            }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.sideMenuItemSettings) {
                openBgUnitSettings(model, bgUnit, currentActivity)
            }
        }

        /**
         * Tracks the choice before starting the therapy section of settings, so the event is
         * recorded even if navigation does not happen.
         */
        private fun openBgUnitSettings(
            model: DeviceModel,
            bgUnit: BgUnitType,
            currentActivity: FragmentActivity,
        ) {
            Track.BgUnit.goToSettings(model, bgUnit)
            currentActivity.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy))
        }

        private fun keepBgUnits(
            model: DeviceModel,
            bgUnit: BgUnitType,
        ) {
            Track.BgUnit.alertKeepUnits(model, bgUnit)
        }
    }

    /**
     * Records the alert as shown right after showIn, whether or not the user later taps a button.
     */
    private fun showBgUnitsWarning(
        currentActivity: FragmentActivity,
        deviceModel: DeviceModel,
        bgUnit: BgUnitType,
    ) {
        buildAlertDialog { buildBgUnitsWarningDialog(deviceModel, bgUnit, currentActivity, this) }
            .showIn(currentActivity)
        Track.BgUnit.alertShown(deviceModel, bgUnit)
    }

    /**
     * Chooses the tap target from the action. A fix-pen-entry action falls back to the home screen
     * when PEN_INTEGRATION is disabled, and GoToLogbook and NoOp both open home.
     */
    private fun pushNotification(message: String, action: LogbookNavigationAction) {
        val startIntent = when (action) {
            is LogbookNavigationAction.GoToLogEntry -> {
                EntryDeepLink.Existing(action.entryId.toDeepLinkString()).intent()
            }

            is LogbookNavigationAction.GoToFixPenEntryScreen -> {
                if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                    penIntentFactory.createFixPenEntryIntent(
                        entryId = action.entryId.toDeepLinkString(),
                        mode = FixPenEntryMode.Fix
                    )
                } else {
                    HomeDeepLink.intent()
                }
            }

            is LogbookNavigationAction.GoToLogbook,
            is LogbookNavigationAction.NoOp -> HomeDeepLink.intent()
        }

        // The same value is both the notification id and the PendingIntent request code, so
        // notifications with distinct ids keep separate PendingIntents.
        val notificationId = abs(notificationIdFactory.createNotificationId())

        val notification = buildNotification(LogbookNotificationChannel.Therapy) {
            buildPushNotification(this@BluetoothImportUserNotifier, message, this)
        }
        Notifier.notify(
            id = notificationId,
            data = notification,
            intent = PendingIntent.getActivity(
                context,
                notificationId,
                startIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            ),
        )
    }

    /**
     * entryId is only used to link the notification to a single imported entry; callers that omit
     * it always get a link to the logbook.
     */
    internal fun onDataReceived(
        notificationData: com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.NotificationData,
        entryId: ReadonlyEntryId? = null,
    ) {
        // The view model is asked first because its result supplies the notification message as
        // well as any warning to show.
        val result = viewModel.onDataReceived(notificationData)

        // Show push notification
        if ((notificationData.newImportCount + notificationData.updatedImportCount) > 0) {
            // Links to the entry only for a single imported value with a known id and no values
            // outside the sync period. For example, one new reading with an entryId opens that
            // entry, while two readings, or one reading with a null entryId, open the logbook.
            val action = if (notificationData.hasSingleImportValue &&
                entryId != null &&
                !notificationData.hasValuesOutsideSyncPeriod
            ) {
                LogbookNavigationAction.GoToLogEntry(entryId = entryId)
            } else {
                LogbookNavigationAction.GoToLogbook
            }
            pushNotification(result.importMessage, action)
        }
        // Dialogs need a FragmentActivity, so with no such activity in front the method stops
        // here; the notification above has already been posted.
        val currentActivity = currentActivityProvider.currentActivity as? FragmentActivity ?: return

        when (result) {
            is BluetoothImportUserNotifierViewModel.Result.ShowBgUnitsWarning -> {
                showBgUnitsWarning(currentActivity, result.deviceModel, result.bgUnit)
            }
            is BluetoothImportUserNotifierViewModel.Result.ShowBgUnitsWarningNew -> {
                // The popup goes through the shared queue, identified by this key, instead of
                // being shown directly, so it waits behind any other blocking popup.
                popupActionQueue.enqueueAndShowPopup("BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate")
            }
            else -> Unit
        }
    }


    /**
     * Suspends for as long as the session flow keeps emitting. flatMapLatest drops the previous
     * session's funnel collection on every session change, and an unauthenticated session yields
     * nothing.
     */
    override suspend fun start() {
        userSessionProvider.userSession.flatMapLatest { session ->
            if (session.isAuthenticated) {
                userFeedbackFunnel.feedbackToUserDataFlow
            } else {
                emptyFlow()
            }
        }.collect { data ->
            if (data.notifyUser) {
                pushNotification(data.message, data.navigationAction)
            }
            if (data.showToast) {
                // The toast is launched in the UI scope because collection runs in the caller's
                // context, which need not be the UI thread.
                uiCoroutineScope.launch { context.toast(data.message) }
            }

            // Every item reaches the view model, whether or not a notification or toast was shown
            // for it.
            viewModel.onDataReceived(data)
        }

    }
}
