/*
 * Shows feedback in the current foreground activity after a hardware data import, through two
 * paths. onDataReceived handles a direct import: it gets a result from the view model, may show a
 * blood-glucose unit alert, and shows a snackbar whose action depends on how many entries were
 * imported or updated. subscribe collects the feedback funnel's flow on the UI coroutine scope;
 * for each emission it shows a snackbar whose action comes from the navigation action, posts an
 * UpdateScreenEvent and tracks AnD import completion. funnelJob is the shared state between
 * subscribe, which replaces it, and dispose, which cancels and clears it.
 */
package com.meldalio.logbook.dataimport

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.LogEntryToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.ForegroundGlucometerImportListenerResult
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.ForegroundGlucometerImportListenerViewModel
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucometerImportListener
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.integration.navigation.getMainSnackbarHost
import com.meldalio.logbook.integration.navigation.setAnchorViewToFAB
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.snackbar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ForegroundBluetoothImportListener @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val eventBus: EventBus,
    private val viewModel: ForegroundGlucometerImportListenerViewModel,
    private val userFeedbackFunnel: LogEntryToUserFeedbackFunnel,
    private val penIntentFactory: PenIntentFactory,
    private val uiCoroutineScope: UiCoroutineScope,
    private val enabledFeatureStore: EnabledFeatureStore,
) : GlucometerImportListener {

    companion object {
        /**
         * Snackbar duration in milliseconds, used by both the direct-import snackbar and the
         * funnel snackbar.
         */
        private const val IMPORT_SNACK_BAR_DURATION_MILLIS = 7000
    }

    /**
     * Holds the running collection started by subscribe; null before the first subscribe and after
     * dispose, and cancelled before being replaced so one instance never runs two collections.
     */
    private var funnelJob: Job? = null

    /**
     * Adds importedCount and updatedCount to choose the action. For example, 1 imported and 0
     * updated opens Edit Entry for the first resolved entity; 0 imported and 1 updated also totals
     * 1 but goes to the Logbook because updatedCount is not 0; a total of 0 returns null and the
     * snackbar gets no action button.
     */
    private fun getClickListener(
        currentActivity: Activity,
        resolvedEntries: ResolvedEntities<LogEntry>
    ): (() -> Unit)? =
        resolvedEntries.updatedCount.let { updatedEventsCount ->
            resolvedEntries.importedCount.let { importedEventsCount ->
                importedEventsCount + updatedEventsCount
            }
        }.let { importedEvents ->
            when {
                // This case calls first() on resolvedEntities, which throws NoSuchElementException
                // if that list is empty.
                importedEvents == 1 && resolvedEntries.updatedCount == 0 ->
                    // if only one single event was imported, skip Logbook and
                    // go directly to the Edit Entry screen
                    resolvedEntries.resolvedEntities
                        .first()
                        .id
                        .let { entryId ->
                            getClickListenerToEditEntry(currentActivity, entryId)
                        }

                importedEvents > 0 ->
                    getClickListenerToLogbook(currentActivity)

                else -> null
            }
        }

    /**
     * Returns a lambda, so nothing starts until the user taps the action. FLAG_ACTIVITY_CLEAR_TOP
     * closes any activities above an existing EditEntryActivity in the task, and the activity is
     * started for a result with request code 5.
     */
    private fun getClickListenerToEditEntry(currentActivity: Activity, entryId: String) = {
        Intent(currentActivity, EditEntryActivity::class.java)
            .apply {
                putExtra("EXTRA_LOGENTRY_ID", entryId)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            .let { listenerToEditEntry ->
                currentActivity.startActivityForResult(
                    listenerToEditEntry,
                    5
                )
            }
    }

    /**
     * Returns a lambda that starts the intent built by penIntentFactory for the given entry only
     * when invoked.
     */
    private fun getClickListenerToFixPenEntry(currentActivity: Activity, entryId: String) = {
        penIntentFactory.createFixPenEntryIntent(entryId)
            .let { intent ->
                currentActivity.startActivity(intent)
            }
    }


    private fun getClickListenerToLogbook(currentActivity: Activity) = {
        currentActivity.start(HomeDeepLink, false)
    }

    /**
     * Adds an action to the funnel snackbar based on the emission's navigation action.
     * GoToLogEntry and GoToLogbook always get an action. GoToFixPenEntryScreen gets one only while
     * the pen integration feature is enabled, and NoOp leaves the snackbar without one.
     */
    internal fun resolveNavigationAction(
        snackbar: Snackbar,
        currentActivity: Activity,
        toUserData: FeedbackToUserData
    ) {
        when (val navigationAction = toUserData.navigationAction) {
            is LogbookNavigationAction.GoToLogEntry -> {
                snackbar.action(
                    com.meldalio.logbook.common.strings.R.string.hardwareImportResultActionButton,
                    listener = getClickListenerToEditEntry(
                        currentActivity,
                        navigationAction.entryId
                    )
                )
            }

            is LogbookNavigationAction.GoToLogbook -> {
                snackbar.action(
                    com.meldalio.logbook.common.strings.R.string.hardwareImportResultActionButton,
                    listener = getClickListenerToLogbook(currentActivity)
                )
            }

            is LogbookNavigationAction.GoToFixPenEntryScreen -> {
                // The feature flag is read when the snackbar is built, not when the action is
                // tapped.
                if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                    snackbar.action(
                        com.meldalio.logbook.common.strings.R.string.hardwareImportResultActionButton,
                        listener = getClickListenerToFixPenEntry(
                            currentActivity,
                            navigationAction.entryId
                        )
                    )
                }
            }

            is LogbookNavigationAction.NoOp -> { // Do nothing!
            }
        }
    }

    /**
     * The OK button records that the user kept the units, while the Settings button records the
     * choice and opens the therapy settings screen.
     */
    private fun showBgUnitsWarning(currentActivity: FragmentActivity, model: DeviceModel, bgMmUnit: Track.BgUnit.BgUnit) {
        buildAlertDialog {
            title(com.meldalio.logbook.common.strings.R.string.AccuChekUnitAlertTitle)
            message(com.meldalio.logbook.common.strings.R.string.AccuChekUnitAlertText)
            primaryButton(com.meldalio.logbook.common.strings.R.string.OK) {
                Track.BgUnit.alertKeepUnits(model, bgMmUnit)
            }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.sideMenuItemSettings) {
                Track.BgUnit.goToSettings(model, bgMmUnit)
                currentActivity.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy))
            }
        }.showIn(currentActivity)
        // This tracking call runs right after the dialog is shown, before and regardless of which
        // button is pressed.
        Track.BgUnit.alertShown(model, bgMmUnit)
    }

    /**
     * Tracks only AnD devices and returns early for any other manufacturer. Both tracked events
     * carry "Background Sync" set to "false", and device types other than a blood pressure monitor
     * or a scale record nothing.
     */
    private fun trackImportFinish(deviceModel: DeviceModel) {
        if (deviceModel.manufacturer != AnD) return
        val properties = mapOf("Background Sync" to "false")
        when (deviceModel.type) {
            BloodPressureMonitor -> {
                Track.AnDDevice.importBpmFinished("AnDBloodPressureMonitor", properties)
            }

            BodyWeightScale -> {
                Track.AnDDevice.importScaleFinished("AnDWeightScale", properties)
            }

            else -> {
                // unknown device type
            }
        }
    }

    /**
     * Stops the funnel collection; subscribe can start it again afterwards.
     */
    fun dispose() {
        funnelJob?.cancel()
        funnelJob = null
    }

    override fun onDataReceived(
        importedLogEntries: ResolvedEntities<LogEntry>,
        deviceModel: DeviceModel,
        macAddress: String
    ) {
        // The view model is called before the activity check, so it runs even when no
        // FragmentActivity is in the foreground.
        val result = viewModel.onDataReceived(importedLogEntries, deviceModel)
        // Only a FragmentActivity gets the alert and snackbar; any other activity, or none, ends
        // the method here.
        val currentActivity = currentActivityProvider.currentActivity as? FragmentActivity ?: return

        // The unit alert does not replace the snackbar; both are shown.
        if (result is ForegroundGlucometerImportListenerResult.ShowBgUnitsWarning) {
            showBgUnitsWarning(currentActivity, result.deviceModel, result.bgUnit)
        }

        // If no main snackbar host is found, no snackbar appears.
        getMainSnackbarHost(currentActivity)?.snackbar(result.importMessage) {
            setAnchorViewToFAB()
            duration = IMPORT_SNACK_BAR_DURATION_MILLIS
            getClickListener(currentActivity, importedLogEntries)?.let { listener ->
                action(
                    com.meldalio.logbook.common.strings.R.string.hardwareImportResultActionButton,
                    listener = listener
                )
            }
        }
    }

    /**
     * Cancels any earlier collection first, so calling this twice leaves only the newest
     * collection running.
     */
    fun subscribe() {
        funnelJob?.cancel()
        funnelJob = userFeedbackFunnel.feedbackToUserDataFlow
            .onEach { data ->
                val currentActivity = currentActivityProvider.currentActivity
                    ?: return@onEach // no Activity => nothing to be done

                // Unlike onDataReceived, this path accepts any Activity, not only a
                // FragmentActivity.
                getMainSnackbarHost(currentActivity)?.snackbar(data.message) {
                    duration = IMPORT_SNACK_BAR_DURATION_MILLIS
                    resolveNavigationAction(this, currentActivity, data)
                }
                // The screen update event is posted even when no snackbar host was found.
                eventBus.post(UpdateScreenEvent())

                // track AnD import
                trackImportFinish(data.dataSourceModel)
            }
            .catch {
                // catch also handles exceptions thrown inside onEach, which lies upstream of it.
                // After an error the flow completes, so later feedback is not shown until
                // subscribe is called again.
                Log.logNonFatalCrash(it)
            }
            .launchIn(uiCoroutineScope)
    }
}
