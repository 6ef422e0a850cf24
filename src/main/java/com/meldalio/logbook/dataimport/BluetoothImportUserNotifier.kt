/*
 * Turns import outcomes into user feedback: system notifications, toasts, alert dialogs and queued
 * popups. start collects items from the import feedback funnel only while the user session is
 * authenticated, and forwards each item to the view model. onDataReceived passes glucose meter
 * imports to the view model and posts a notification when anything changed. If a FragmentActivity
 * is current, it then shows a units warning or enqueues a popup, depending on the result type.
 * Both paths share pushNotification, which maps a navigation action to the intent opened when the
 * notification is tapped.
 */
package com.meldalio.logbook.dataimport

import android.app.PendingIntent
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.BluetoothImportUserNotifierViewModel
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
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
import kotlin.math.absoluteValue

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
    private val uiCoroutineScope: UiCoroutineScope
) : AppService {

    /**
     * Blocking alert about blood glucose units: OK keeps the current units and the secondary
     * button opens therapy settings, with each choice tracked.
     */
    private fun FragmentActivity.showBgUnitsWarning(
        deviceModel: DeviceModel,
        bgUnit: Track.BgUnit.BgUnit
    ) {
        buildAlertDialog {
            title(R.string.AccuChekUnitAlertTitle)
            message(R.string.AccuChekUnitAlertText)

            primaryButton(R.string.OK) {
                Track.BgUnit.alertKeepUnits(deviceModel, bgUnit)
            }
            secondaryButton(R.string.sideMenuItemSettings) {
                Track.BgUnit.goToSettings(deviceModel, bgUnit)
                start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy))
            }
        }.showIn(this)

        // Logged right after showIn, so it is recorded once per call, before the user presses
        // either button.
        Track.BgUnit.alertShown(deviceModel, bgUnit)
    }

    /**
     * flatMapLatest cancels the inner funnel subscription whenever a new session arrives, so
     * feedback stops as soon as a session is not authenticated. collect suspends until the
     * upstream flow completes.
     */
    override suspend fun start() {
        userSessionProvider.userSession
            .flatMapLatest { userSession ->
                if (userSession.isAuthenticated) {
                    userFeedbackFunnel.feedbackToUserDataFlow
                } else {
                    emptyFlow()
                }
            }
            .collect { userFeedbackData: FeedbackToUserData ->
                if (userFeedbackData.notifyUser) {
                    pushNotification(userFeedbackData.message, userFeedbackData.navigationAction)
                }
                if (userFeedbackData.showToast) {
                    // The toast is launched on the UI coroutine scope rather than shown directly
                    // from the collecting coroutine.
                    uiCoroutineScope.launch {
                        context.toast(userFeedbackData.message)
                    }
                }
                // The view model receives every item, including those that trigger neither a
                // notification nor a toast.
                viewModel.onDataReceived(userFeedbackData)
            }
    }

    fun onDataReceived(importedLogEntries: ResolvedEntities<LogEntry>, bloodGlucoseMeterDevice: BloodGlucoseMeterDevice) {
        // The view model is called first and on every import, even an empty one, and its result
        // decides which warning follows.
        viewModel.onDataReceived(importedLogEntries, bloodGlucoseMeterDevice).also { result ->
            // notify user
            if (importedLogEntries.importedCount + importedLogEntries.updatedCount > 0) {
                // Example: 1 imported and 0 updated opens that entry, taken as the first resolved
                // entity; 2 imported, or 1 imported plus 1 updated, opens the logbook.
                pushNotification(
                    result.importMessage,
                    if (importedLogEntries.importedCount == 1 && importedLogEntries.updatedCount == 0) {
                        LogbookNavigationAction.GoToLogEntry(importedLogEntries.resolvedEntities.first().id)
                    } else {
                        LogbookNavigationAction.GoToLogbook
                    }
                )
            }

            // With no FragmentActivity in front, any notification has already been posted, but no
            // dialog or popup is shown.
            val activity = currentActivityProvider.currentActivity as? FragmentActivity ?: return

            if (result is BluetoothImportUserNotifierViewModel.Result.ShowBgUnitsWarning) {
                activity.showBgUnitsWarning(
                    result.deviceModel,
                    result.bgUnit
                )
            } else if (result is BluetoothImportUserNotifierViewModel.Result.ShowBgUnitsWarningNew) {
                // The popup is enqueued by string key, so the queue controls when it actually
                // appears.
                popupActionQueue.enqueueAndShowPopup("BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate")
            }
        }
    }

    @Suppress("LongMethod")
    private fun pushNotification(message: String, navigationAction: LogbookNavigationAction) {
        // FixPen actions open the pen fix screen only when pen integration is enabled, otherwise
        // home; logbook and NoOp actions also go home.
        val intent = when (navigationAction) {
            is LogbookNavigationAction.GoToLogEntry -> EntryDeepLink.Existing(navigationAction.entryId).intent()
            is LogbookNavigationAction.GoToFixPenEntryScreen ->
                if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                    penIntentFactory.createFixPenEntryIntent(navigationAction.entryId, FixPenEntryMode.Fix)
                } else {
                    HomeDeepLink.intent()
                }
            is LogbookNavigationAction.GoToLogbook,
            is LogbookNavigationAction.NoOp -> HomeDeepLink.intent()
        }

        // The ID is made non-negative and reused as the PendingIntent request code, so each
        // notification gets its own PendingIntent.
        val notificationId = notificationIdFactory.createNotificationId().absoluteValue
        // Auto-cancel removes the notification when tapped. The message fills both the collapsed
        // text and the expanded big text, so long messages stay readable.
        val notificationData = buildNotification(LogbookNotificationChannel.Therapy) {
            autoCancelable()
            dismissible()

            title(context.getString(R.string.app_name))
            text(message)
            bigText(message)
        }

        // FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the same request code.
        // FLAG_IMMUTABLE stops whoever fires the intent from altering it.
        Notifier.notify(
            notificationId,
            notificationData,
            PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
