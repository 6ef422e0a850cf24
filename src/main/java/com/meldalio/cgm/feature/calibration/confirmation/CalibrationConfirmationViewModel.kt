/*
 * Drives the calibration confirmation screen. The initial state is built once from the navigation
 * args: the values, their formatted strings, their colors under the current CGM settings, and the
 * factory-calibrated flag. Each state emitted by the args' calibration flow is then mapped to an
 * action, and reducers turn that action into the screen's CalibrationState. On success, the
 * mapping first suspends to fetch the next calibration from the status service. Reducers only ever
 * change calibrationState and nextCalibration, so every other field keeps its value from the args.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.common.service.status.StatusService
import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.calibration.data.CalibrationValueColors
import com.meldalio.cgm.feature.calibration.data.CalibrationValueStrings
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueColors
import com.meldalio.cgm.feature.calibration.data.toCalibrationValueStrings
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds

class CalibrationConfirmationViewModel(
    private val statusService: StatusService,
    private val argsProvider: DestinationArgsProvider<CalibrationConfirmationFragment.Args>,
    cgmSettingsProvider: CgmSettingsProvider,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    viewModelScope: ViewModelScope,
) : StoreViewModel<CalibrationConfirmationViewModel.Action, CalibrationConfirmationViewModel.State> {
    /**
     * A getter rather than a stored value, so argsProvider.get() runs on every access, including
     * the several reads while the initial state is built.
     */
    private val args get() = argsProvider.get()

    /**
     * Colors use the settings value read once here, so later settings changes do not recolor the
     * values in this state.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            calibrationValues = args.calibrationValues,
            calibrationValueStrings = args.calibrationValues.toCalibrationValueStrings(
                glucoseConcentrationFormatter
            ),
            calibrationValueColors = args.calibrationValues.toCalibrationValueColors(
                cgmSettingsProvider.cgmSettings.value,
                GlucoseConcentrationColors.Foreground.Light,
            ),
            factoryCalibrated = args.factoryCalibrated
        )
    ).apply {
        effectScope(viewModelScope)

        // Each flow emission becomes one dispatched action. Because map suspends per element, a
        // Success emission waits for getNextCalibration before its action is dispatched.
        dispatchAll(args.calibrationFlow.calibrationState.map { state ->
            when (state) {
                CalibrationFlow.CalibrationState.Confirming -> Action.Confirming
                CalibrationFlow.CalibrationState.Calibrating -> Action.Calibrating
                // nextCalibration is null when the settled status itself is null or has no next
                // calibration.
                CalibrationFlow.CalibrationState.Success -> Action.Success(getNextCalibration())
                is CalibrationFlow.CalibrationState.Error -> Action.Error(state.cgmCalibrationResultStatus)
            }
        })

        reducerFor<Action.Confirming> {
            previousState.copy(calibrationState = CalibrationState.Confirming)
        }

        reducerFor<Action.Calibrating> {
            previousState.copy(calibrationState = CalibrationState.Calibrating)
        }

        reducerFor<Action.Success> {
            // Only this reducer sets nextCalibration. Later Confirming, Calibrating or Error
            // actions copy the state and keep whatever value it already held.
            previousState.copy(calibrationState = CalibrationState.Success, nextCalibration = action.nextCalibration)
        }

        reducerFor<Action.Error> {
            // The result status from the flow's error is carried into the screen state unchanged.
            previousState.copy(calibrationState = CalibrationState.Error(action.cgmCalibrationResultStatus))
        }
    }.build()

    // Waits until the status has settled for a moment, then reads the next calibration from it.
    private suspend fun getNextCalibration(): NextCalibration? = statusService
        .status
        .map { it?.nextCalibration }
        .debounce(100.milliseconds)
        .first()

    /**
     * There is exactly one action per flow state, so the when in the mapping stays exhaustive.
     */
    sealed class Action {
        data object Confirming : Action()
        data object Calibrating : Action()
        data class Success(val nextCalibration: NextCalibration?) : Action()
        data class Error(val cgmCalibrationResultStatus: CgmCalibrationResultStatus) : Action()
    }

    /**
     * Mirrors the flow's states, except Success carries no data; the next calibration is held in
     * State instead.
     */
    sealed class CalibrationState {
        data object Confirming : CalibrationState()
        data object Calibrating : CalibrationState()
        data object Success : CalibrationState()
        data class Error(val cgmCalibrationResultStatus: CgmCalibrationResultStatus) : CalibrationState()
    }

    /**
     * The defaults start the screen in Confirming with no next calibration. The constructor always
     * passes factoryCalibrated explicitly from the args.
     */
    data class State(
        val calibrationValues: CalibrationValues,
        val calibrationValueStrings: CalibrationValueStrings,
        val calibrationValueColors: CalibrationValueColors,
        val calibrationState: CalibrationState = CalibrationState.Confirming,
        val nextCalibration: NextCalibration? = null,
        val factoryCalibrated: Boolean = false,
    )
}
