/*
 * Posts tappable Android notifications after background meter imports and for user-feedback
 * events, each opening a deep-linked screen. There are two entry points. onDataReceived builds a
 * summary text and target from the import result. subscribe collects the feedback funnel's flow
 * and posts a notification for each item flagged notifyUser. Both paths call
 * resolveNavigationAction and then sendNotification on one TaskStackBuilder, so the intent is on
 * the stack before the PendingIntent copies it. dispose cancels the collection job that subscribe
 * stored.
 */
package com.meldalio.logbook.dataimport

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.funnels.api.LogEntryToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucometerImportListener
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlin.math.absoluteValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BackgroundBluetoothImportListener @Inject constructor(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val userFeedbackFunnel: LogEntryToUserFeedbackFunnel,
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val penNavigationIntentCreator: PenNavigationIntentCreator,
    private val enabledFeatureStore: EnabledFeatureStore,
    dispatcherProvider: DispatcherProvider
) : GlucometerImportListener {

    /**
     * Collection job of the feedback flow; null until subscribe runs and again after dispose.
     */
    private var job: Job? = null
    /**
     * Feedback items are handled on the UI dispatcher. dispose cancels only the job, so this scope
     * can still run a later subscribe.
     */
    private val scope = CoroutineScope(dispatcherProvider.ui)

    /**
     * Example: importedCount 1 and updatedCount 0 show the entry's glucose value; importedCount 2
     * and updatedCount 1 show the count summary with 3.
     */
    private fun getMessageAboutImportValues(importedLogEntries: ResolvedEntities<LogEntry>): String =
        if (hasSingleImportValue(importedLogEntries)) {
            getMessageAboutSingleImportWithBgValue(importedLogEntries.resolvedEntities.first())
        } else {
            getMessageAboutMultipleImportWithoutBgValues(importedLogEntries)
        }

    /**
     * The count is imported plus updated; the entity list itself is not read here.
     */
    private fun getMessageAboutMultipleImportWithoutBgValues(importedLogEntries: ResolvedEntities<LogEntry>) =
        context.getString(
            R.string.meterImportSessionSummary,
            importedLogEntries.importedCount + importedLogEntries.updatedCount
        )

    /**
     * The stored measurement is taken as mg/dL and rendered by the user-unit formatter with its
     * unit.
     */
    private fun getMessageAboutSingleImportWithBgValue(logEntry: LogEntry) = context.getString(
        R.string.meterImport_SingleEntryResult, glucoseConcentrationUserFormatter.formatValueWithUnit(
            GlucoseConcentration.fromMgDl(logEntry.bloodGlucoseMeasurement),
            true
        )
    )

    /**
     * Exactly one new entry and no updates; 1 imported plus 1 updated is not single. When this is
     * true, callers read resolvedEntities.first(), which throws on an empty list.
     */
    private fun hasSingleImportValue(importedLogEntries: ResolvedEntities<LogEntry>) =
        importedLogEntries.importedCount == 1 && importedLogEntries.updatedCount == 0

    private fun notifyUserWithImportSummary(importedLogEntries: ResolvedEntities<LogEntry>) {
        val taskStackBuilder = TaskStackBuilder.create(context)

        // Uses the same test as the message text, so a single-value notification opens that entry.
        if (hasSingleImportValue(importedLogEntries)) {
            // Single imports go to the LogEntry detail view
            val entryId = importedLogEntries.resolvedEntities.first().id
            taskStackBuilder.resolveNavigationAction(LogbookNavigationAction.GoToLogEntry(ReadonlyEntryId.LogEntryId(entryId)))
        } else {
            // For ALL other scenarios we go to the Logbook screen
            taskStackBuilder.resolveNavigationAction(LogbookNavigationAction.GoToLogbook)
        }

        val message = getMessageAboutImportValues(importedLogEntries)
        taskStackBuilder.sendNotification(message)
    }

    /**
     * Turns an action into one intent and appends it to this builder's stack. The when covers
     * every action type. A fix-pen-entry action falls back to the home screen unless pen
     * integration is enabled.
     */
    private fun TaskStackBuilder.resolveNavigationAction(
        navigationAction: LogbookNavigationAction
    ) {
        val intent = when (navigationAction) {
            is LogbookNavigationAction.GoToFixPenEntryScreen -> {
                if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                    penNavigationIntentCreator.createFixPenEntryScreenIntent(
                        navigationAction.entryId,
                        FixPenEntryMode.Fix,
                    )
                } else {
                    HomeDeepLink.intent()
                }
            }
            is LogbookNavigationAction.GoToLogEntry -> {
                // Builds a deep link to an existing entry from its id's deep-link string form.
                EntryDeepLink.Existing(navigationAction.entryId.toDeepLinkString()).intent()
            }
            is LogbookNavigationAction.GoToLogbook, is LogbookNavigationAction.NoOp -> {
                HomeDeepLink.intent()
            }
        }
        addNextIntent(intent)
    }

    private fun TaskStackBuilder.sendNotification(content: String) {
        // One value serves as both the PendingIntent request code and the notification id, so
        // notifications with different ids keep separate intents.
        val importNotificationId = notificationIdFactory.createNotificationId().absoluteValue

        // getActivities launches the whole stack added so far. FLAG_UPDATE_CURRENT replaces the
        // extras of a matching existing PendingIntent, and FLAG_IMMUTABLE keeps receivers from
        // altering it.
        val pendingIntent = PendingIntent.getActivities(
            context,
            importNotificationId,
            intents,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Import notifications are posted on the therapy channel.
        val builder = NotificationCompat.Builder(context, LogbookNotificationChannel.Therapy.id)
            .apply {
                setDefaultParameters()
                setContentText(content)
                setContentIntent(pendingIntent)
                // BigTextStyle lets long summaries expand instead of being cut to one line.
                setStyle(
                    NotificationCompat.BigTextStyle().bigText(content)
                )
            }

        val notification = builder.build()
        // Throws IllegalStateException if the notification service cannot be obtained.
        val manager = checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))

        manager.notify(importNotificationId, notification)
    }

    /**
     * The notification dismisses itself when tapped, is not ongoing so it can be swiped away, and
     * carries the app name as its title.
     */
    private fun NotificationCompat.Builder.setDefaultParameters() {
        setAutoCancel(true)
        setVibrate(notificationVibration)
        setOngoing(false)
        setSmallIcon(com.meldalio.logbook.R.drawable.ic_notification)
        setContentTitle(context.getString(R.string.app_name))
    }

    /**
     * Logged as a non-fatal crash. Because catch is terminal, the flow stops after an error and no
     * more feedback notifications appear until subscribe is called again.
     */
    private fun onError(throwable: Throwable) {
        Log.logNonFatalCrash(throwable)
    }

    /**
     * Only A&D devices are tracked, with fixed event names and a background-sync marker. Other
     * device types under A&D fall through the when without an event.
     */
    private fun trackImportFinish(dataSourceModel: DeviceModel) {
        if (dataSourceModel.manufacturer != AnD) return
        val customData = mapOf("Background Sync" to "true")

        when (dataSourceModel.type) {
            BloodPressureMonitor -> {
                Track.BpmOrBodyWeightDevice.importBpmFinished(
                    "AnDBloodPressureMonitor",
                    customData
                )
            }
            BodyWeightScale -> Track.BpmOrBodyWeightDevice.importScaleFinished(
                "AnDWeightScale",
                customData
            )
        }
    }

    /**
     * Repeated calls do nothing once job is null.
     */
    fun dispose() {
        job?.cancel()
        job = null
    }

    override fun onDataReceived(
        importedLogEntries: ResolvedEntities<LogEntry>,
        deviceModel: DeviceModel,
        macAddress: String
    ) {
        // Zero imported and zero updated entries post nothing.
        if (importedLogEntries.importedCount + importedLogEntries.updatedCount > 0) {
            notifyUserWithImportSummary(importedLogEntries)
        }
    }

    /**
     * Each emitted item gets a fresh TaskStackBuilder, so its back stack holds only that item's
     * target.
     */
    fun subscribe() {
        job = userFeedbackFunnel
            .feedbackToUserDataFlow
            .filter { it.notifyUser }
            .onEach { data ->
                val taskStackBuilder = TaskStackBuilder.create(context)
                taskStackBuilder.resolveNavigationAction(data.navigationAction)
                taskStackBuilder.sendNotification(data.message)
                trackImportFinish(data.dataSourceModel)
            }
            .catch { error ->
                onError(error)
            }
            .launchIn(scope)
    }

    companion object {
        /**
         * Android reads this pattern as alternating off and on times in milliseconds: 300 wait,
         * 300 vibrate, 300 wait, 300 vibrate.
         */
        private val notificationVibration = longArrayOf(300L, 300L, 300L, 300L)
    }
}
