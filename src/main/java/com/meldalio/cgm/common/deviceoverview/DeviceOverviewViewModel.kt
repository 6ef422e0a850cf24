/*
 * Presents the status of one paired CGM sensor through a reducer store, built once per view model.
 * A ReadStatus action starts three keyed effects that collect the sensor status, the connection
 * state and the last sync timestamp, and each value collected is dispatched back as an action that
 * updates State. Menu actions leave State unchanged and only emit an ExternalEffect. Connecting a
 * new sensor and unpairing take two steps: the first action asks for confirmation, and a separate
 * confirmed action triggers the real step.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.common.service.status.CalibrationState
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.cgm.common.service.status.StatusService
import com.meldalio.cgm.common.service.status.StatusServiceProvider
import com.meldalio.cgm.common.versioning.CalibrationMode
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.OffsetDateTime

/**
 * Ok, Warning and WarmUp count as Active, EndOfLife as Expired (faulty for any reason other than
 * REGULAR), any other state as Error; Active and Error carry the time left until the session end.
 */
private val CgmStatus.deviceStatus: DeviceStatus
    get() = when (deviceState) {
        is DeviceState.InUse.Ok, is DeviceState.InUse.Warning, is DeviceState.WarmUp ->
            DeviceStatus.Active(Duration.between(CurrentTime.getNowZonedDateTime(), sessionEnd))
        is DeviceState.EndOfLife -> DeviceStatus.Expired(deviceState.reason != EndOfLifeReason.REGULAR)
        else -> DeviceStatus.Error(Duration.between(CurrentTime.getNowZonedDateTime(), sessionEnd))
    }

/**
 * Holds the store and the background collectors that feed it; constructor arguments are passed
 * into State so the UI can reach them through the store.
 */
class DeviceOverviewViewModel(
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
    timeFormatter: TimeFormatter,
    deviceOverviewCardProviders: Collection<CardProvider>,
) : ExternalEffectStoreViewModel<
    DeviceOverviewViewModel.Action,
    DeviceOverviewViewModel.State,
    DeviceOverviewViewModel.ExternalEffect,
    > {

    /**
     * Until ReadStatus and the first stream values arrive, the UI sees a disconnected sensor with
     * no status, no sync time and calibration allowed but hidden.
     */
    private val initialState = State(
        resourceProvider = resourceProvider,
        timeFormatter = timeFormatter,
        status = DeviceStatus.NotConnected,
        connectionState = ConnectionState.DISCONNECTED,
        cardProviders = deviceOverviewCardProviders,
        calibrationMode = CalibrationMode.FACTORY_WITHOUT_OPTIONAL,
        calibrationState = CalibrationState.ALLOWED,
    )

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            // Effects such as the three status collectors run in the view model's scope.
            effectScope(viewModelScope)
            reducerFor<Action.ReadStatus> {
                // Both casts throw ClassCastException unless the paired CGM also implements
                // StatusServiceProvider and ConnectionServiceProvider.
                val statusService = (action.cgm as StatusServiceProvider).statusService
                val connectionService = (action.cgm as ConnectionServiceProvider).connectionService
                // Each stream has its own key constant, so the three collectors are registered
                // separately.
                restartEffect(HANDLE_CGM_STATUS) { readCgmStatus(statusService) }
                restartEffect(HANDLE_CONNECTION_STATUS) {
                    readConnectionStatus(connectionService)
                }
                // The flow is read from the action here, so the effect lambda below captures only
                // this local value.
                val lastSyncTimestampFlow = action.lastSyncTimestampFlow
                restartEffect(READ_LAST_SYNC_STATUS) {
                    readLastSyncStatus(
                        lastSyncTimestampFlow,
                        timeFormatter,
                        viewModelScope
                    )
                }
                // Only the name and calibration mode come from the paired CGM; status and
                // connection fields keep their old values until the collectors emit.
                previousState.copy(
                    sensorName = action.cgm.name,
                    calibrationMode = action.cgm.calibrationMode,
                )
            }
            // The status is mapped through deviceStatus, so a Warning status with a session end 3
            // hours away becomes Active with a 3 hour duration, and the duration goes negative
            // once sessionEnd has passed.
            reducerFor<Action.CgmStatusReceived> {
                previousState.copy(
                    status = action.status.deviceStatus,
                    calibrationState = action.status.calibrationState,
                )
            }
            reducerFor<Action.CgmConnectionStatusReceived> {
                previousState.copy(
                    connectionState = action.connectionState
                )
            }
            reducerFor<Action.UpdateLastSyncTime> {
                previousState.copy(lastSyncTimeFormatted = action.lastSyncTimeFormatted)
            }
            // First step of a new connection: asks the host to confirm, and only
            // ConnectNewSensorConfirmed emits HostingAppConnectNewSensor.
            reducerFor<Action.ConnectNewSensor> {
                externalEffect(ExternalEffect.ConfirmDeviceNotExpired)
                previousState
            }
            reducerFor<Action.ConnectNewSensorConfirmed> {
                externalEffect(ExternalEffect.HostingAppConnectNewSensor)
                previousState
            }
            reducerFor<Action.CalibrateSensor> {
                externalEffect(ExternalEffect.StartCalibration)
                previousState
            }
            // Help and info actions each map to exactly one hosting app effect and do not touch
            // State.
            reducerFor<Action.HowToRemoveSensor> {
                externalEffect(ExternalEffect.HostingAppHowToRemoveSensor)
                previousState
            }
            reducerFor<Action.ShowSensorInfo> {
                externalEffect(ExternalEffect.HostingAppShowSensorInfo)
                previousState
            }
            reducerFor<Action.ShowEventLog> {
                externalEffect(ExternalEffect.HostingAppShowEventLog)
                previousState
            }
            reducerFor<Action.ShowFaq> {
                externalEffect(ExternalEffect.HostingAppShowFaq)
                previousState
            }
            // First step of unpairing: ConfirmUnpair is emitted, and the answer comes back as
            // UnpairSensorConfirmed or UnpairSensorDismissed.
            reducerFor<Action.UnpairSensor> {
                externalEffect(ExternalEffect.ConfirmUnpair)
                previousState
            }
            reducerFor<Action.UnpairSensorConfirmed> {
                externalEffect(ExternalEffect.StartDisconnectFlow)
                previousState
            }
            // Dismissal only ends the confirmation step; no effect is emitted and State stays the
            // same.
            reducerFor<Action.UnpairSensorDismissed> {
                previousState
            }
        }.build()

    /**
     * Handle to the coroutine that keeps reformatting the last sync time; readLastSyncStatus
     * cancels it before it handles each new timestamp.
     */
    var formatterJob: Job? = null

    // Only non-null statuses are forwarded to the store.
    private fun CgmStatus?.dispatch() {
        if (this != null) dispatch(Action.CgmStatusReceived(this))
    }

    private suspend fun readCgmStatus(
        statusService: StatusService,
    ) {
        // Null statuses are dropped and collection carries on, so the state keeps the last
        // successful status.
        statusService.status.collect { it.dispatch() }
    }

    private suspend fun readConnectionStatus(
        connectionService: ConnectionService,
    ) {
        // Every connection state is forwarded without filtering, duplicates included.
        connectionService.state.collect { connectionState ->
            dispatch(Action.CgmConnectionStatusReceived(connectionState))
        }
    }

    /**
     * Turns each emitted timestamp into a stream of "time ago" strings, and only the most recent
     * timestamp's formatter stays active.
     */
    private suspend fun readLastSyncStatus(
        lastSyncTimestampFlow: Flow<OffsetDateTime?>,
        timeFormatter: TimeFormatter,
        viewModelScope: ViewModelScope,
    ) {
        // Cancelling first stops the formatter for an older timestamp from overwriting the text
        // for a newer one.
        lastSyncTimestampFlow.collect { lastSyncTimestamp ->
            formatterJob?.cancel()
            if (lastSyncTimestamp == null) {
                // A null timestamp clears the shown sync time, and no formatter is started.
                dispatch(Action.UpdateLastSyncTime(null))
            } else {
                // The formatter runs in its own job in viewModelScope, so this collector stays
                // free to receive the next timestamp while the text keeps updating.
                formatterJob = viewModelScope.launch {
                    // Counts forwards from the elapsed time since the sync, and each formatted
                    // string it emits is dispatched as UpdateLastSyncTime.
                    timeFormatter.formatDurationContinuously(
                        startAt = lastSyncTimestamp.toZonedDateTime().timeAgo,
                        timeCountingMode = TimeCountingMode.Forwards,
                        formattingStyle = FormattingStyle.DurationFormattingStyle.TimeAgo,
                    ).collect { dispatch(Action.UpdateLastSyncTime(it)) }
                }
            }
        }
    }

    /**
     * Actions come in three groups: ReadStatus starts the collectors, the Received and Update
     * actions carry collected values, and the data objects are user commands.
     */
    sealed interface Action {
        data class ReadStatus(
            val cgm: PairedCgm,
            val lastSyncTimestampFlow: Flow<OffsetDateTime?>,
        ) : Action
        /**
         * Null means there is no sync timestamp to show.
         */
        data class UpdateLastSyncTime(val lastSyncTimeFormatted: String?) : Action
        data class CgmStatusReceived(val status: CgmStatus) : Action
        data class CgmConnectionStatusReceived(val connectionState: ConnectionState) : Action

        data object ConnectNewSensor : Action
        data object ConnectNewSensorConfirmed : Action
        data object CalibrateSensor : Action
        data object HowToRemoveSensor : Action
        data object ShowSensorInfo : Action
        data object ShowEventLog : Action
        data object ShowFaq : Action
        data object UnpairSensor : Action
        data object UnpairSensorConfirmed : Action
        data object UnpairSensorDismissed : Action
    }

    /**
     * ConfirmDeviceNotExpired and ConfirmUnpair ask for confirmation, the HostingApp effects hand
     * control to the host app, and StartCalibration and StartDisconnectFlow start those flows.
     */
    sealed class ExternalEffect {
        data object ConfirmDeviceNotExpired : ExternalEffect()
        data object ConfirmUnpair : ExternalEffect()
        data object HostingAppConnectNewSensor : ExternalEffect()
        data object HostingAppHowToRemoveSensor : ExternalEffect()
        data object HostingAppShowEventLog : ExternalEffect()
        data object HostingAppShowFaq : ExternalEffect()
        data object HostingAppShowSensorInfo : ExternalEffect()
        data object StartCalibration : ExternalEffect()
        data object StartDisconnectFlow : ExternalEffect()
    }

    /**
     * The resource provider, time formatter and card providers are set at construction, and no
     * reducer replaces them.
     */
    data class State(
        val resourceProvider: ResourceProvider,
        val timeFormatter: TimeFormatter,
        val status: DeviceStatus,
        val connectionState: ConnectionState,
        val lastSyncTimeFormatted: String? = null,
        val cardProviders: Collection<CardProvider>,
        val sensorName: String = "",
        val calibrationMode: CalibrationMode,
        val calibrationState: CalibrationState,
    ) {
        /**
         * Calibration is enabled by default, because the initial state uses ALLOWED before any
         * status arrives.
         */
        val isCalibrateItemEnabled: Boolean
            get() = calibrationState == CalibrationState.ALLOWED

        /**
         * The item stays hidden under the initial FACTORY_WITHOUT_OPTIONAL mode, and it only
         * appears once ReadStatus brings FACTORY_WITH_OPTIONAL.
         */
        val isCalibrateItemVisible: Boolean
            get() = calibrationMode == CalibrationMode.FACTORY_WITH_OPTIONAL
    }

    /**
     * Keys that name the three collector effects started by ReadStatus.
     */
    private companion object {
        private const val HANDLE_CGM_STATUS = "HANDLE_CGM_STATUS"
        private const val HANDLE_CONNECTION_STATUS = "HANDLE_CONNECTION_STATUS"
        private const val READ_LAST_SYNC_STATUS = "READ_LAST_SYNC_STATUS"
    }
}
