/*
 * Holds a screen's state and opens one of three PDF manuals on request, reporting failures as a
 * one-off external effect. The initial State is built once from the bolus calculator and pump
 * control usage checks, and no reducer ever changes it. Four reducers run for each action. Each
 * click reducer starts a keyed effect that calls showManualUseCase with its own base file name and
 * then dispatches ManualShown with the result. The ManualShown reducer logs any failure and emits
 * ShowErrorDialog.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.usermanual.ShowManualUseCase
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class ManualViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    showManualUseCase: ShowManualUseCase,
    bolusCalculatorUsage: BolusCalculatorUsage,
    pumpControlUsage: PumpControlUsage
) : ExternalEffectStoreViewModel<ManualViewModel.Action, ManualViewModel.State, ManualViewModel.ExternalEffect> {

    /**
     * These flags are read only when the view model is built, so they keep the availability seen
     * at that moment even if usage settings change later.
     */
    data class State(
        val isPumpManualAvailable: Boolean = false,
        val isBolusCalculatorManualAvailable: Boolean = false,
    )

    sealed class Action {
        object OnLogbookManualClick : Action()
        object OnPumpControlManualClick : Action()
        object OnBolusCalculatorManualClick : Action()
        /**
         * The effect dispatches this instead of handling the outcome itself, so success and
         * failure are dealt with in one reducer for all three manuals.
         */
        data class ManualShown(val result: Result<Unit>) : Action()
    }

    sealed class ExternalEffect {
        object ShowErrorDialog : ExternalEffect()
    }

    /**
     * Assigned exactly once in init, before any action can be dispatched.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                isBolusCalculatorManualAvailable = bolusCalculatorUsage.isAllowed(),
                isPumpManualAvailable = pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)
            )
        ).apply {
            effectScope(viewModelScope)
            reducer {
                // Copying the action into a local val lets the is-check below smart-cast it to the
                // concrete action type.
                val currentAction = action
                if (currentAction is Action.OnLogbookManualClick) {
                    with(fork(currentAction, previousState)) {
                        // Each manual has its own effect key, so opening one manual uses a
                        // different key from the other two.
                        restartEffect("show_logbook_manual") {
                            val result = showManualUseCase(BASE_LOGBOOK_PDF_FILE)
                            dispatch(Action.ManualShown(result))
                        }
                        // The click only starts the effect; the state returned is the same one
                        // that came in.
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.OnBolusCalculatorManualClick) {
                    with(fork(currentAction, previousState)) {
                        restartEffect("show_bolus_calculator_manual") {
                            // Tracking runs before the use case call, so the open is recorded
                            // whether or not the manual is then shown.
                            Track.openManual()
                            val result = showManualUseCase(BASE_BOLUS_CALCULATOR_PDF_FILE)
                            dispatch(Action.ManualShown(result))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.OnPumpControlManualClick) {
                    with(fork(currentAction, previousState)) {
                        restartEffect("show_pump_manual") {
                            val result = showManualUseCase(BASE_PUMP_CONTROL_PDF_FILE)
                            dispatch(Action.ManualShown(result))
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.ManualShown) {
                    with(fork(currentAction, previousState)) {
                        val result = action.result
                        // A Success result falls through with nothing done. A Failure is logged as
                        // a non-fatal crash and produces one ShowErrorDialog for each failed
                        // attempt.
                        if (result is Result.Failure) {
                            Log.logNonFatalCrash(result.error)
                            externalEffect(ExternalEffect.ShowErrorDialog)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()
    }

    /**
     * Each click action passes exactly one of these names to showManualUseCase.
     */
    companion object {
        const val BASE_LOGBOOK_PDF_FILE = "logbook_manual"
        const val BASE_PUMP_CONTROL_PDF_FILE = "meldaLio_Pump_Control_Manual"
        const val BASE_BOLUS_CALCULATOR_PDF_FILE = "meldaLio_bolus_calc_v3_Manual"
    }
}
