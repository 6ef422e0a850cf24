/*
 * Turns measurements, CGM status, connection state and settings into one shared state for the
 * status view, notification and wear updaters. It does this with a reducer-based store. Input
 * flows are turned into actions. Reducers either return a new State or start keyed effects and
 * idle alarms, which dispatch follow-up actions such as NewValue, MeasurementExpired,
 * RevertToTrendMode and PredictedEol. Expiry and trend-mode reverts are armed twice, once as an
 * in-process delayed effect and once as an alarm for the same moment. Reset and TearDown cancel
 * that work under the same effect keys and alarm identifiers.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.alarmmanager.AlarmIdentifier
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurementQuery
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.cgm.common.service.status.StatusService
import com.meldalio.cgm.common.service.status.shouldShowEmptyCurrentValue
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.time.core.operators.minus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant

/**
 * Handles events relevant for shared status (notification/wear/status view),
 * eg. change in measurements, cgm status, app settings, ...
 */
class StatusViewModel(
    viewModelScope: ViewModelScope,

    val statusViewUpdater: StatusViewUpdater,
    val notificationViewUpdater: NotificationViewUpdater,
    val wearUpdater: WearUpdater,

    private val resurrection: Resurrection,

    private val cgmId: CgmId,
    private val cgmSettings: StateFlow<CgmSettings>,
    private val connectionService: ConnectionService,
    private val measurementService: MeasurementService,
    private val statusService: StatusService,
    private val alarmManager: AlarmManager,
    private val wakeLockManager: WakeLockManager,
    private val sessionTimeProvider: SessionTimeProvider,
    private val factoryCalibrationStatusProvider: FactoryCalibrationStatusProvider,
) : StoreViewModel<StatusViewModel.Action, StatusViewModel.State> {

    /**
     * lastMeasurementTime starts at Instant.MIN, so the first measurement always passes the
     * newer-than check in the NewMeasurement reducer. lastMeasurementExpired is set by
     * MeasurementExpired and cleared only by NewValue.
     */
    data class State(
        val lastMeasurementTime: Instant = Instant.MIN,
        val lastMeasurementExpired: Boolean = false,
        val currentValue: CurrentValue = CurrentValue.NoValue(),
        val mode: Mode = Mode.Unknown,
        val cgmSettings: CgmSettings,
        val cgmStatus: CgmStatus? = null,
        val connectionState: ConnectionState = ConnectionState.DISCONNECTED
    )

    /**
     * The collected flows produce SettingsChanged, ConnectionStateChanged, NewMeasurement and
     * StatusChanged. NewValue, MeasurementExpired and RevertToTrendMode come from effects.
     * PredictedEol comes from alarm callbacks. The Start actions are dispatched once at store
     * creation, and Reset and TearDown come from the public functions.
     */
    sealed class Action {
        data class SettingsChanged(val newSettings: CgmSettings) : Action()
        data class ConnectionStateChanged(val connectionState: ConnectionState) : Action()
        data class NewMeasurement(val measurement: CgmMeasurement) : Action()
        data class NewValue(
            val measurement: CgmMeasurement,
            val expiresAt: Instant,
        ) : Action()
        data object MeasurementExpired : Action()
        data class StatusChanged(val status: CgmStatus?) : Action()
        data object StartInitialMeasurementExpiry : Action()
        data object StartInitialAppResurrectionSchedule : Action()
        data object StartInitialPredictedEol : Action()
        data object RevertToTrendMode : Action()
        data class PredictedEol(val lastKnownCgmStatus: CgmStatus) : Action()
        data object Reset : Action()
        data object TearDown : Action()
    }

    /**
     * The initial state reads the current values of the settings, status and connection flows, so
     * the first render does not wait for the collectors to emit.
     */
    override val store: Store<Action, State> = Store<Action, State>(
        initialState = State(
            cgmSettings = cgmSettings.value,
            cgmStatus = statusService.status.value,
            connectionState = connectionService.state.value
        )
    ) {
        effectScope(viewModelScope)

        // cgmSettings is a StateFlow, so collecting it first re-emits its current value as a
        // SettingsChanged. That only writes back the settings the initial state already holds.
        dispatchAllWhileStateCollecting(cgmSettings.map { Action.SettingsChanged(it) })

        // Only Measurement emissions of the latest-measurement query are kept. Other emission
        // kinds are dropped before being mapped to NewMeasurement.
        measurementService.readCgmMeasurements(CgmMeasurementQuery.Latest)
            .filterIsInstance<CgmMeasurementEmission.Measurement>().map { it.measurement }
            .also {
                dispatchAllWhileStateCollecting(it.map { measurement -> Action.NewMeasurement(measurement) })
            }

        // Collecting the status StateFlow replays its current value. The StatusChanged reducer
        // therefore also runs for the initial status and can schedule the end-of-life alarm
        // straight away.
        dispatchAllWhileStateCollecting(statusService.status.map { Action.StatusChanged(it) })
        dispatchAllWhileStateCollecting(connectionService.state.map { Action.ConnectionStateChanged(it) })

        // trigger effect that sets initial 10 minute expiration for state
        dispatchInitial(Action.StartInitialMeasurementExpiry)
        // Arms the default resurrection for this cgm id once at startup. Reset and TearDown cancel
        // it.
        dispatchInitial(Action.StartInitialAppResurrectionSchedule)
        // Schedules an end-of-life prediction from stored session times. A StatusChanged with a
        // real status schedules under the same alarm identifier.
        dispatchInitial(Action.StartInitialPredictedEol)

        // With no measurement yet, the state is marked expired ten minutes after startup unless a
        // NewValue reschedules the expiry first.
        reducerFor<Action.StartInitialMeasurementExpiry> {
            scheduleMeasurementExpired(after = STARTUP_EXPIRY_DURATION)
            previousState
        }

        // Returns the state unchanged; this action exists only to trigger the side effect.
        reducerFor<Action.StartInitialAppResurrectionSchedule> {
            resurrection.scheduleResurrection(
                after = Resurrection.DEFAULT_RESURRECTION_PERIOD,
                cgmId = cgmId
            )
            previousState
        }

        reducerFor<Action.StartInitialPredictedEol> {
            // If the session start is known, the end time and expected runtime must be too;
            // checkNotNull throws otherwise. With no start time, nothing is scheduled.
            val startTime = sessionTimeProvider.sessionStartTime?.withCurrentTimeZone
            if (startTime != null) {
                val endTime = checkNotNull(sessionTimeProvider.sessionEndTime).withCurrentTimeZone
                val runtime = checkNotNull(sessionTimeProvider.expectedSessionRuntime)
                // Builds the status to report at end of life, because no live status may exist
                // when the alarm fires.
                val lastKnownStatus = createPredictedEolCgmStatus(
                    sessionStart = startTime,
                    sessionEnd = endTime,
                    expectedSessionRuntime = runtime
                )
                // The alarm callback dispatches PredictedEol with the prebuilt status at the
                // predicted session end.
                alarmManager.scheduleWhileIdle(
                    endTime,
                    AlarmIdentifier.PredictableEol,
                    { dispatch(Action.PredictedEol(lastKnownStatus)) }
                )
            }
            previousState
        }

        // Turns an incoming measurement into a NewValue through an effect rather than changing
        // state directly. Measurements not strictly newer than lastMeasurementTime, such as
        // duplicates or replays, are ignored.
        reducerFor<Action.NewMeasurement> {
            val measurement = action.measurement
            if (measurement.time > previousState.lastMeasurementTime) {
                // Captures the status at reduction time, so the effect uses the status seen when
                // the measurement arrived.
                val cgmStatus = previousState.cgmStatus
                queuedEffect(EFFECT_PROCESS_MEASUREMENT) {
                    // the value stays current until the next expected measurement
                    val expiresAt = cgmStatus?.expectedNextMeasurementTime?.toInstant()
                        ?: measurement.time.toInstant().plus(STARTUP_EXPIRY_DURATION)
                    // Example: a measurement at 12:00 with no known status expires at 12:10. With
                    // a status expecting the next measurement at 12:05, it expires at 12:05.
                    dispatch(Action.NewValue(measurement, expiresAt))
                }
            }
            previousState
        }

        // Applies a processed measurement by rescheduling expiry, choosing the mode and current
        // value, and clearing the expired flag.
        reducerFor<Action.NewValue> {
            // The wake lock is tagged with the cgm id string.
            wakeLockManager.acquire(cgmId.toString())

            // a new value cancels any pending switch back to trend mode
            cancelEffect(EFFECT_REVERT_TO_TREND_MODE)

            // Expire the previous measurement after the current one becomes stale
            val expireAfter = Duration.ofMillis(
                maxOf(0L, (action.expiresAt - CurrentTime.nowInstant).toMillis())
            )
            // The delay is clamped at zero, so an expiresAt already in the past expires the value
            // right away. Example: expiresAt 5 minutes ahead gives 300000 ms.
            scheduleMeasurementExpired(expireAfter)

            // Invalid and NotPresent values cannot define a mode and fall through to NoValue
            // below.
            val invalidOrMissing = action.measurement.glucoseConcentration is SafeMeasurement.Invalid
                    || action.measurement.glucoseConcentration is SafeMeasurement.NotPresent

            // The checks run in this order: an unusable value gives Unknown, then factory
            // calibration gives Unknown, then a calibration requirement gives Trend. Only
            // otherwise is the mode Therapy.
            val mode = if (invalidOrMissing) {
                Mode.Unknown
            } else if (factoryCalibrationStatusProvider.isFactoryCalibrated()) {
                Mode.Unknown
            } else if (action.measurement.status.requiresCalibration) {
                Mode.Trend
            } else {
                Mode.Therapy
            }

            val glucoseConcentration = action.measurement.glucoseConcentration
            // Infinite readings become TooHigh or TooLow. Every other non-Valid value becomes
            // NoValue.
            val currentValue = when (glucoseConcentration) {
                is SafeMeasurement.Valid -> {
                    CurrentValue.Valid(
                        value = glucoseConcentration,
                        trendDirection = action.measurement.trendDirection,
                        calibrationRequired = action.measurement.status.requiresCalibration,
                    )
                }
                is SafeMeasurement.PositiveInfinity -> {
                    CurrentValue.TooHigh(
                        trendDirection = action.measurement.trendDirection,
                        calibrationRequired = action.measurement.status.requiresCalibration,
                    )
                }
                is SafeMeasurement.NegativeInfinity -> {
                    CurrentValue.TooLow(
                        trendDirection = action.measurement.trendDirection,
                        calibrationRequired = action.measurement.status.requiresCalibration,
                    )
                }
                else -> {
                    // The reason comes from the live status service, not from the stored
                    // cgmStatus. WarmUp gives InWarmUp, and any other state or a null status gives
                    // InError.
                    CurrentValue.NoValue(
                        trendDirection = action.measurement.trendDirection,
                        noValueReason = statusService.status.value
                            ?.let { noValueReasonFrom(it.deviceState) }
                            ?: NoValueReason.InError,
                    )
                }
            }

            // The stored time is the measurement's time, not the arrival time, and it gates the
            // next NewMeasurement.
            previousState.copy(
                lastMeasurementTime = action.measurement.time.toInstant(),
                lastMeasurementExpired = false,
                currentValue = currentValue,
                mode = mode
            ).also {
                // Logs only the transition from expired to fresh.
                if (previousState.lastMeasurementExpired) {
                    Log.d(LOG_TAG, "lastMeasurementExpired changed to false because a new value arrived")
                }
            }
        }

        reducerFor<Action.SettingsChanged> {
            previousState.copy(cgmSettings = action.newSettings)
        }

        // Only flags staleness; the last current value and mode are kept for the updaters to
        // present.
        reducerFor<Action.MeasurementExpired> {
            previousState.copy(lastMeasurementExpired = true)
        }

        reducerFor<Action.ConnectionStateChanged> {
            previousState.copy(connectionState = action.connectionState)
        }

        // Stores the new status and derives the mode from it. It also handles session-end
        // scheduling and the trend-to-therapy transition.
        reducerFor<Action.StatusChanged> {
            val status = action.status
            if (status == null) {
                // A null status clears only the stored status. It does not touch alarms, the mode
                // or the current value.
                previousState.copy(cgmStatus = null)
            } else {
                // runs right away instead of being queued, so no status change is missed
                immediateEffect { sessionTimeProvider.onStatusChanged(status) }

                // Schedule alarm for when we expect the session to end, but only if it is in the future
                if (status.sessionEnd.isAfter(CurrentTime.nowZonedDateTime)) {
                    // When the alarm fires, PredictedEol is dispatched with this status so its
                    // fields survive into the end-of-life state.
                    alarmManager.scheduleWhileIdle(
                        status.sessionEnd,
                        AlarmIdentifier.PredictableEol,
                        { dispatch(Action.PredictedEol(status)) }
                    )
                } else {
                    // Clears any pending end-of-life alarm when the session end is not in the
                    // future.
                    alarmManager.cancelBy(AlarmIdentifier.PredictableEol)
                }

                // Only logs; the new state is still applied below.
                if (previousState.cgmStatus?.deviceState is DeviceState.EndOfLife && status.deviceState !is DeviceState.EndOfLife) {
                    // leaving end of life again is unexpected
                    Log.logNonFatalCrash("Device state was already EOL but changed to ${status.deviceState} again.")
                }

                // Statuses that are InUse and do not ask for an empty value keep the current
                // value. Everything else is treated as degraded and clears it.
                if (status.deviceState is DeviceState.InUse && !status.deviceState.shouldShowEmptyCurrentValue()) {
                    if (previousState.currentValue is CurrentValue.NoValue) {
                        // if the current value is a no value, reset the mode in case it
                        // was Trend before
                        previousState.copy(
                            mode = Mode.Unknown,
                            cgmStatus = status,
                        )
                    } else if (factoryCalibrationStatusProvider.isFactoryCalibrated()) {
                        // if the device is factory calibrated, we do not switch in trend mode
                        previousState.copy(
                            cgmStatus = status,
                        )
                    } else if (status.calibrationRequired) {
                        // Calibration needed to switch to therapy
                        previousState.copy(
                            mode = Mode.Trend,
                            cgmStatus = status,
                        )
                    } else if (previousState.currentValue.calibrationRequired) {
                        // therapy is expected with the next measurement; revert to trend mode if it doesn't arrive in time
                        val expectedNextMeasurementTime = status.expectedNextMeasurementTime
                        // Example: with the next measurement expected 5 minutes from now, both the
                        // alarm and the 300000 ms delayed effect target that moment. If a NewValue
                        // arrives first, it cancels the effect.
                        if (expectedNextMeasurementTime != null && expectedNextMeasurementTime.isAfter(CurrentTime.nowZonedDateTime)) {
                            val triggerTime = expectedNextMeasurementTime

                            // This alarm has no callback here; reverting to trend mode is done by
                            // the effect below.
                            alarmManager.scheduleWhileIdle(
                                triggerTime,
                                AlarmIdentifier.RevertToTrendMode
                            )
                            // Restarting under the same key replaces an earlier countdown.
                            // NewValue and cancelEffectsAndAlarms cancel it by this key.
                            restartEffect(EFFECT_REVERT_TO_TREND_MODE) {
                                delay(Duration.between(CurrentTime.nowZonedDateTime, triggerTime).toMillis())
                                dispatch(Action.RevertToTrendMode)
                            }

                            previousState.copy(
                                currentValue = previousState.currentValue,
                                mode = Mode.TherapyExpected(triggerTime),
                                cgmStatus = status,
                            )
                        } else {
                            // With no future expected-measurement time, there is nothing to wait
                            // for, so therapy mode is set at once.
                            previousState.copy(
                                mode = Mode.Therapy,
                                cgmStatus = status,
                            )
                        }
                    } else {
                        previousState.copy(
                            mode = Mode.Therapy,
                            cgmStatus = status,
                        )
                    }
                } else {
                    // otherwise the state is in a degradation
                    previousState.copy(
                        currentValue = CurrentValue.NoValue(
                            trendDirection = TrendDirection.UNKNOWN,
                            noValueReason = noValueReasonFrom(status.deviceState),
                        ),
                        mode = Mode.Unknown,
                        cgmStatus = status,
                    )
                }
            }
        }

        // Fired by the countdown from StatusChanged. Factory-calibrated devices stay in their
        // current mode.
        reducerFor<Action.RevertToTrendMode> {
            if (factoryCalibrationStatusProvider.isFactoryCalibrated()) {
                previousState
            } else {
                previousState.copy(mode = Mode.Trend)
            }
        }

        // Forces the end-of-life state at the predicted session end. It cancels pending expiry and
        // mode work, clears the value, and stores the last known status with deviceState replaced
        // by regular EndOfLife.
        reducerFor<Action.PredictedEol> {
            val endOfLife = DeviceState.EndOfLife(reason = EndOfLifeReason.REGULAR)
            cancelEffectsAndAlarms("predicted end of life")

            previousState.copy(
                currentValue = CurrentValue.NoValue(),
                mode = Mode.Unknown,
                cgmStatus = action.lastKnownCgmStatus.copy(deviceState = endOfLife)
            )
        }

        // Returns to a fresh state but keeps the connection state and rereads the current
        // settings. Unlike TearDown, it re-arms the ten-minute startup expiry.
        reducerFor<Action.Reset> {
            cancelEffectsAndAlarms("reset")
            resurrection.cancelResurrection(cgmId = cgmId)

            scheduleMeasurementExpired(STARTUP_EXPIRY_DURATION)

            State(
                cgmSettings = cgmSettings.value,
                cgmStatus = null,
                connectionState = previousState.connectionState,
            )
        }

        // Same reset of state as Reset, but it schedules no new expiry, so nothing is left
        // pending.
        reducerFor<Action.TearDown> {
            cancelEffectsAndAlarms("tear down")
            resurrection.cancelResurrection(cgmId = cgmId)

            State(
                cgmSettings = cgmSettings.value,
                cgmStatus = null,
                connectionState = previousState.connectionState,
            )
        }
    }

    /**
     * Arms expiry twice for the same instant: a ConnectionLoss alarm and an in-process delayed
     * effect that dispatches MeasurementExpired. Restarting the effect replaces any earlier
     * countdown, so only the latest expiry time counts.
     */
    private fun ReductionScope<*, *, *, *>.scheduleMeasurementExpired(after: Duration) {
        val expiryInstant = CurrentTime.nowZonedDateTime.plus(after)
        Log.d(LOG_TAG, "scheduling measurement expiry for $expiryInstant (in $after)")
        alarmManager.scheduleWhileIdle(expiryInstant, AlarmIdentifier.ConnectionLoss)
        restartEffect(EFFECT_MEASUREMENT_EXPIRY) {
            // The delay is recomputed from now, so time spent before the effect starts is not
            // counted twice.
            delay(Duration.between(CurrentTime.nowZonedDateTime, expiryInstant).toMillis())
            this@StatusViewModel.dispatch(Action.MeasurementExpired)
        }
    }

    /**
     * Cancels the expiry and revert-to-trend effects plus the three alarm identifiers this class
     * schedules. The queued measurement-processing effect and the resurrection are not cancelled
     * here.
     */
    private fun ReductionScope<*, *, *, *>.cancelEffectsAndAlarms(reason: String) {
        Log.d(LOG_TAG, "cancelling effects and alarms, reason: $reason")
        cancelEffect(EFFECT_MEASUREMENT_EXPIRY)
        cancelEffect(EFFECT_REVERT_TO_TREND_MODE)
        alarmManager.cancelBy(AlarmIdentifier.ConnectionLoss)
        alarmManager.cancelBy(AlarmIdentifier.PredictableEol)
        alarmManager.cancelBy(AlarmIdentifier.RevertToTrendMode)
    }

    /**
     * Wraps a flow in launchWhileStateCollecting and dispatches each emitted action to this store.
     */
    private fun StoreBuilderDsl<Action, State, *>.dispatchAllWhileStateCollecting(flow: Flow<Action>) {
        launchWhileStateCollecting {
            flow.collect { dispatch(it) }
        }
    }

    /**
     * Dispatches Reset, which clears state and restarts the startup expiry.
     */
    fun reset() {
        dispatch(Action.Reset)
    }

    /**
     * Dispatches TearDown, which clears state and cancels all scheduled work.
     */
    fun tearDown() {
        dispatch(Action.TearDown)
    }

    /**
     * Only WarmUp carries a reason with its end time. Every other device state maps to InError.
     */
    private fun noValueReasonFrom(deviceState: DeviceState): NoValueReason =
        (deviceState as? DeviceState.WarmUp)
            ?.let { NoValueReason.InWarmUp(it.until) }
            ?: NoValueReason.InError

    companion object {
        /**
         * Used as the startup expiry and as the fallback lifetime of a measurement when the status
         * gives no expected next measurement time.
         */
        private val STARTUP_EXPIRY_DURATION: Duration = Duration.ofMinutes(10)

        private const val LOG_TAG = "StatusViewModel"

        /**
         * Effect keys; the same key must be used to restart or cancel an effect.
         */
        private const val EFFECT_PROCESS_MEASUREMENT = "processMeasurement"
        private const val EFFECT_MEASUREMENT_EXPIRY = "expiry"
        private const val EFFECT_REVERT_TO_TREND_MODE = "revertToTrendMode"
    }
}
