/*
 * Bridges the Google Fit API connector to local storage of step counts. Construction launches
 * collectors on the IO scope that watch the connector's connection results and its data-read
 * results. A successful connection calls startReadingData, which asks the connector for a window
 * of step data. Each successful read is stored through dawn or the sensor repository, then
 * followed by a sync and an update of the last sync time. Sign-in failures are published on
 * authenticationErrorFlow, and connectAndRead relaunches the collectors if disconnect or signOut
 * cancelled them.
 */
package com.meldalio.logbook.features.google.fit.core

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.dawn.SourceDuplicationBehavior
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.showIn
import java.time.Duration
import javax.inject.Inject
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
import kotlinx.coroutines.withContext

class GoogleFitService @Inject constructor(
    private val serviceConnector: GoogleFitServiceConnector,
    internal val apiConnector: GoogleFitApiConnector,
    private val sensorMeasurementConverter: GoogleFitSensorMeasurementConverter,
    private val dawn: UnsafeDawn,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sensorsRepository: SensorMeasurementDAO,
    internal val googleFitSyncTimeStore: GoogleFitSyncTimeStore,
    internal val syncCoordinator: SyncCoordinator,
    internal val currentTimeProvider: CurrentTimeProvider,
    internal val currentActivityProvider: CurrentActivityProvider,
    internal val mainNavigator: MainNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    /**
     * Parent job of both collectors; cancelling it stops all event handling until
     * observeApiConnectorEvents runs again.
     */
    private var observeApiConnectorJob: Job? = null

    /**
     * With 64 extra slots and DROP_OLDEST, emit never suspends the connection collector; if nobody
     * collects, older error signals are discarded.
     */
    private val _authenticationErrorFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val authenticationErrorFlow: Flow<Unit> = _authenticationErrorFlow.asSharedFlow()

    init {
        observeApiConnectorEvents()
    }

    private fun observeApiConnectorEvents() {
        // Keeps connectAndRead from starting a second pair of collectors while the one launched in
        // init is still active, which would handle every event twice.
        if (observeApiConnectorJob?.isActive == true) {
            return
        }
        // Both child collectors run under this one job, so cancelling it ends both.
        observeApiConnectorJob = ioCoroutineScope.launch {
            launchApiConnectorConnectionState(this)
            launchApiConnectorDataReadResult(this)
        }
    }

    private fun launchApiConnectorConnectionState(scope: CoroutineScope): Job =
        scope.launch {
            // Only Result states are handled; any other connection state is ignored.
            apiConnector.connectionState
                .filterIsInstance<GoogleFitApiConnector.GoogleConnectionState.Result>()
                .map { it.result }
                .collect { result ->
                    when {
                        result.isSuccess -> {
                            startReadingData()
                        }
                        // For these two sign-in codes, subscribers are told first and the
                        // connector is then disconnected; every other failure is only logged.
                        result.errorCode == ConnectionResult.SIGN_IN_REQUIRED ||
                            result.errorCode == ConnectionResult.SIGN_IN_FAILED -> {
                            _authenticationErrorFlow.emit(Unit)
                            apiConnector.disconnect()
                            Log.logNonFatalCrash(
                                GoogleFitServiceConnectionException(
                                    "GoogleFitService connection error message: ${result.errorMessage}, " +
                                        "errorCode: ${result.errorCode}"
                                )
                            )
                        }
                        else -> {
                            Log.logNonFatalCrash(
                                GoogleFitServiceConnectionException(
                                    "GoogleFitService connection error message: ${result.errorMessage}, " +
                                        "errorCode: ${result.errorCode}"
                                )
                            )
                        }
                    }
                }
        }

    private fun launchApiConnectorDataReadResult(scope: CoroutineScope): Job =
        scope.launch {
            // Exceptions thrown by the flow outside the inner try are logged by catch, after which
            // this collection ends until the collectors are relaunched.
            apiConnector.dataReadResult
                .onEach { result ->
                    if (!result.status.isSuccess) {
                        // Only status code 5000 is handed to resolution; other failed reads are
                        // dropped by the filter below without any logging.
                        if (result.status.statusCode == 5000) {
                            // Let the user resolve the failed read on the current screen
                            val context = currentActivityProvider.getCurrentActivity() ?: return@onEach

                            // The resolution is started from the current activity with request
                            // code 919; no read is retried here.
                            result.status.startResolutionForResult(
                                context,
                                919,
                            )
                        }
                    }
                }
                .filter { it.status.isSuccess }
                .onEach {
                    // The sync time is taken when a successful read arrives. A read with no step
                    // points stores it at once; otherwise it is stored only after the steps are saved.
                    val syncTime = currentTimeProvider.clock.instant()
                    val dataSet = it.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
                    // A failure while storing or syncing is logged so the collector keeps running
                    // for later reads; the sync time is then not saved, so the next read covers
                    // the same window again.
                    try {
                        if (dataSet.dataPoints.isNotEmpty()) {
                            store(dataSet)
                            syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)
                        }
                        googleFitSyncTimeStore.lastGoogleFitSyncTime = syncTime
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.logNonFatalCrash(e)
                    }
                }.catch { Log.logNonFatalCrash(it) }
                .collect()
        }

    private suspend fun store(dataSet: DataSet) {
        // The feature flag chooses the storage path: dawn receives the filtered step points with
        // SKIP_INSERT as duplication behavior, otherwise converted measurements are merged into
        // the repository on the IO dispatcher.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_IMPORT_SENSORMEASUREMENTS)) {
            dawn.insert(
                dataSet.dataPoints.filterMinimumStepImportAmount().map(DataPoint::mapToSteps),
                SourceDuplicationBehavior.SKIP_INSERT
            )
        } else {
            withContext(dispatcherProvider.io) {
                sensorsRepository.mergeAndSave(
                    sensorMeasurementConverter.convert(dataSet.dataPoints)
                )
            }
        }
    }

    private suspend fun startReadingData() {
        // Without a FragmentActivity in front, nothing is read and no dialog is shown.
        val activity = currentActivityProvider.getCurrentActivity() as? FragmentActivity ?: return

        if (isPermissionGranted(activity)) {
            // Returns silently if the connector is not connected at this point.
            if (!apiConnector.isConnected) return

            val today = currentTimeProvider.clock.instant()
            val last30Days = today.minus(Duration.ofDays(30))
            val lastSyncTime = googleFitSyncTimeStore.lastGoogleFitSyncTime
            // The 30-day fallback applies only when no sync time has been stored yet.
            val readUntil = lastSyncTime ?: last30Days

            // Start reading one day before the last sync (or the 30-day fallback)
            val readFrom = readUntil.minus(Duration.ofDays(1))

            // Example: with no stored sync time and current instant T, readFrom is T minus 31
            // days; with a last sync two hours before T it is T minus 1 day and 2 hours, so recent
            // points may be read again.
            apiConnector.startReadingData(
                readFrom,
                today,
            )
        } else {
            // On missing permission the service connector is disconnected and a dialog is shown
            // whose secondary button opens the app settings.
            serviceConnector.disconnect()
            buildAlertDialog {
                title(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Title)
                message(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Text)

                primaryButton(R.string.connections_android_permissions_description_alert_action_ok)
                secondaryButton(R.string.connections_android_permissions_description_alert_action_go_to_settings) {
                    mainNavigator.goToAppSettings()
                }
            }.showIn(activity)
        }
    }

    /**
     * Below Android Q the activity recognition runtime permission is not checked, so it counts as
     * granted.
     */
    private fun isPermissionGranted(activity: Activity): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CheckPermissionUseCase(activity).invoke(Manifest.permission.ACTIVITY_RECOGNITION)
        } else true

    /**
     * When not connected, connecting leads to reading through the connection collector's success
     * branch; when already connected, reading starts directly.
     */
    suspend fun connectAndRead() {
        observeApiConnectorEvents()
        if (!apiConnector.isConnected) {
            apiConnector.connect()
        } else {
            startReadingData()
        }
    }

    /**
     * Stops both collectors as well; a later connectAndRead relaunches them.
     */
    fun disconnect() {
        apiConnector.disconnect()
        observeApiConnectorJob?.cancel()
    }

    /**
     * Collectors are cancelled before sign-out, so connection results produced during sign-out
     * reach none of them.
     */
    suspend fun signOut() {
        observeApiConnectorJob?.cancel()
        apiConnector.signOut()
    }
}
