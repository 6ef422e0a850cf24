/*
 * Pulls step counts from Google Fit into the app. When the connector reports a successful
 * connection, the service checks the activity recognition permission and asks for step data over a
 * window based on the last sync time. Returned step points are then upserted through Dawn. One
 * job, launched on the IO scope at construction and relaunched by connectAndRead when it is not
 * active, collects both the connection states and the read results. Sign-in failures are published
 * on authenticationErrorFlow and disconnect the connector. disconnect and signOut cancel that job,
 * so events are ignored until connectAndRead runs again.
 */
package com.meldalio.logbook.feature.googlefit.core

import android.app.Activity
import android.app.ActivityOptions
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.healthdataprovider.device.hasHealthDataProviderDevice
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.quanoto.rmf.dawn.Dawn
import java.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GoogleFitService(
    private val serviceConnector: GoogleFitServiceConnector,
    private val apiConnector: GoogleFitApiConnector,
    private val dawn: Dawn,
    private val deviceStore: DeviceStore,
    private val googleFitSyncTimeStore: GoogleFitSyncTimeStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val currentActivityProvider: CurrentActivityProvider,
    private val mainNavigator: MainNavigator,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    // This job gets cancelled, when we sign out.
    private var observeApiConnectorJob: Job? = null

    /**
     * With replay 0, only collectors subscribed at the moment of emission see an error. The
     * 64-slot buffer with DROP_OLDEST means emit never suspends, so a slow collector loses the
     * oldest signals instead of stalling the connection-state collector.
     */
    private val _authenticationErrorFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val authenticationErrorFlow: Flow<Unit> = _authenticationErrorFlow.asSharedFlow()

    init {
        observeApiConnectorEvents()
    }

    private fun observeApiConnectorEvents() {
        // Both a null job and a cancelled or completed one give a non-true value and cause a
        // relaunch. An active job is kept, so two collectors never run side by side.
        if (observeApiConnectorJob?.isActive != true) {
            // Both collectors are launched as children of this job, so cancelling it stops both.
            observeApiConnectorJob = ioCoroutineScope.launch {
                launchApiConnectorConnectionState()
                launchApiConnectorDataReadResult()
            }
        }
    }

    /**
     * Only Result states are handled here; every other connection state is filtered out before
     * collect.
     */
    private fun CoroutineScope.launchApiConnectorConnectionState() = launch {
        apiConnector.connectionState
            .filterIsInstance<GoogleFitApiConnector.GoogleConnectionState.Result>()
            .map { it.result }
            .collect { result ->
                if (result.isSuccess) {
                    startReadingData()
                } else {
                    // Only these two sign-in codes notify listeners and disconnect. Every failure,
                    // these included, is logged as a non-fatal crash.
                    if (result.errorCode == ConnectionResult.SIGN_IN_REQUIRED ||
                        result.errorCode == ConnectionResult.SIGN_IN_FAILED
                    ) {
                        _authenticationErrorFlow.emit(Unit)
                        apiConnector.disconnect()
                    }

                    Log.logNonFatalCrash(
                        GoogleFitServiceConnectionException(
                            "GoogleFitService connection error message: ${result.errorMessage}, " +
                                "errorCode: ${result.errorCode}"
                        )
                    )
                }
            }
    }

    /**
     * The first onEach reacts to failing results. The filter after it passes only successful
     * results on to the storing step.
     */
    private fun CoroutineScope.launchApiConnectorDataReadResult() = launch {
        apiConnector.dataReadResult
            .onEach { result ->
                val status = result.status
                if (!status.isSuccess) {
                    val statusCode = status.statusCode
                    val pendingIntent = status.resolution

                    // For status code 5000, the status's resolution is started for result with
                    // request code 919. Other failing codes get no handling here and are dropped
                    // by the filter below.
                    if (statusCode == 5000) {
                        val activity = currentActivityProvider.currentActivity
                        // return@onEach skips only this element; the flow keeps collecting later
                        // results.
                        if (activity == null || pendingIntent == null) return@onEach

                        // From Android 14 on, the options bundle explicitly allows the pending
                        // intent to start an activity from the background. Older versions use the
                        // overload without options.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            val options = ActivityOptions.makeBasic()
                                .setPendingIntentBackgroundActivityStartMode(
                                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                                ).toBundle()
                            activity.startIntentSenderForResult(
                                pendingIntent.intentSender,
                                919,
                                null,
                                0,
                                0,
                                0,
                                options
                            )
                        } else {
                            activity.startIntentSenderForResult(
                                pendingIntent.intentSender,
                                919,
                                null,
                                0,
                                0,
                                0,
                            )
                        }
                    }
                }
            }
            .filter { it.status.isSuccess }
            .onEach {
                // The sync time is taken when a successful read arrives. A read with no data points
                // stores it at once; otherwise it is stored only after the steps are saved.
                val syncTime = currentTimeProvider.getClock().instant()
                val dataSet = it.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
                // Cancellation is rethrown so that cancelling the job really stops collection. Any
                // other failure while storing is logged, and the sync time is left unwritten, so
                // the next read starts again from the previous sync time.
                try {
                    // Does the result contain any data points
                    if (!dataSet.dataPoints.isEmpty()) store(dataSet)
                    googleFitSyncTimeStore.lastGoogleFitSyncTime = syncTime
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.logNonFatalCrash(e)
                }
            }
            .catch { Log.logNonFatalCrash(it) }
            .collect()
    }

    /**
     * Reading needs a FragmentActivity in front. With none, or with another activity type, the
     * method returns without doing anything.
     */
    private suspend fun startReadingData() {
        val activity = currentActivityProvider.currentActivity as? FragmentActivity
            ?: return

        if (activity.isPermissionGranted()) {
            if (!apiConnector.isConnected()) return
            val now = currentTimeProvider.getClock().instant()
            // When no sync time is stored, the window starts 30 days before now. For example, a
            // last sync 5 hours ago gives a read from 29 hours ago to now, and no stored time
            // gives a read starting 31 days back. Each read overlaps the previous one by one day.
            val startTime = googleFitSyncTimeStore.lastGoogleFitSyncTime
                ?: now.minus(Duration.ofDays(30))
            val readBefore = startTime.minus(Duration.ofDays(1))
            apiConnector.startReadingData(readBefore, now)
        } else {
            // Without the permission, the service connector is disconnected and a dialog is shown
            // whose secondary button opens the app settings.
            serviceConnector.disconnect()

            buildAlertDialog {
                buildPermissionDeniedDialog(mainNavigator)
            }.showIn(activity)
        }
    }

    private suspend fun store(dataSet: DataSet) {
        // When a health-data-provider device is registered, nothing is stored. The caller still
        // advances the sync time in that case.
        if (deviceStore.hasHealthDataProviderDevice()) return
        dataSet.dataPoints
            .filterMinimumStepImportAmount()
            .map { it.mapToSteps() }
            .let {
                // All filtered and mapped points are passed to Dawn in a single upsert call.
                dawn.upsert(it)
            }
    }

    /**
     * When already connected, the read starts at once. Otherwise connect() is called, and the read
     * begins when a successful Result reaches the connection-state collector.
     */
    suspend fun connectAndRead() {
        observeApiConnectorEvents()
        if (!apiConnector.isConnected()) {
            apiConnector.connect()
        } else {
            startReadingData()
        }
    }

    /**
     * disconnect closes the connector before cancelling the job, while signOut cancels first.
     * After signOut, state changes caused by the sign-out are therefore not collected by this
     * service.
     */
    fun disconnect() {
        apiConnector.disconnect()
        observeApiConnectorJob?.cancel()
    }

    suspend fun signOut() {
        observeApiConnectorJob?.cancel()
        apiConnector.signOut()
    }

    private companion object {
        /**
         * Builds an OK button plus a settings button; only the settings button has an action,
         * which navigates to the app settings.
         */
        private fun AlertDialogData.buildPermissionDeniedDialog(mainNavigator: MainNavigator) {
            title(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Title)
            message(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Text)

            primaryButton(R.string.connections_android_permissions_description_alert_action_ok)
            secondaryButton(
                R.string.connections_android_permissions_description_alert_action_go_to_settings,
                AlertDialogData.Button.Role.REGULAR,
                action = { mainNavigator.goToAppSettings() }
            )
        }

        /**
         * Checks the ACTIVITY_RECOGNITION permission against the given activity, by its string
         * name.
         */
        private fun Activity.isPermissionGranted(): Boolean {
            return CheckPermissionUseCase(this).invoke("android.permission.ACTIVITY_RECOGNITION")
        }
    }
}
