/*
 * Drives a bolus amount entry screen built on a number pad. Key presses arrive as actions, and the
 * first reducer forwards them to a SafeNumberInput. That input reports back through the listener
 * callbacks, which dispatch actions that update the shown number or request the invalid-input
 * animation. Setup runs asynchronously in the view model scope: it reads bolus settings, builds
 * the range checker, validator and input, and only then enables the pad and replays any prefilled
 * input.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.input

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.datatype.number.scaleToCentis
import com.meldalio.datatype.safety.SafeBoolean
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.numberpad.android.CharToNumberPadKeyMapper
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.pumpcontrol.common.numberpad.safenumberinput.SafeNumberInput
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.service.connection.createRetainedConnectionLock
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.feature.bolus.input.BolusInputValidator
import com.meldalio.pumpcontrol.feature.bolus.input.BolusRangeChecker
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.launch

class BolusInputViewModel(
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
    private val connectionService: ConnectionService,
    private val settingsService: SettingsService,
    private val argsProvider: DestinationArgsProvider<BolusInputFragment.Args>,
) : ExternalEffectStoreViewModel<BolusInputViewModel.Action, BolusInputViewModel.State, BolusInputViewModel.ExternalEffect>,
    Clearable, SafeNumberInput.OnSafeNumberChangeListener {

    /**
     * Read from the provider on every access, so it is not captured at construction time.
     */
    private val args: BolusInputFragment.Args
        get() = argsProvider.get()

    private val charToNumberPadKeyMapper =
        CharToNumberPadKeyMapper(resourceProvider)

    /**
     * Starts with the confirmation button disabled, the number pad disabled and no bolus input
     * until the init coroutine finishes.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(false, false, null)).apply {
            effectScope(viewModelScope)
            // The connection lock is created inside launchWhileStateCollecting, so it is tied to
            // state collection rather than to the view model's lifetime.
            launchWhileStateCollecting {
                connectionService.createRetainedConnectionLock()
            }
            // key presses are forwarded to the number input, which reports back via the listener
            reducer {
                val currentAction = action
                if (currentAction is Action.KeyPressReceived) {
                    // This reducer leaves the state unchanged. The state changes only later, when
                    // the number input calls onSafeNumberChanged and that dispatches
                    // BolusInputReceived.
                    val scope = fork(currentAction, previousState)
                    scope.immediateEffect {
                        safeNumberInput.onKeyPressed(scope.action.key)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.InvalidBolusInputReceived) {
                    val scope = fork(currentAction, previousState)
                    // No state change, only a one-off effect for the screen to play.
                    scope.externalEffect(ExternalEffect.ShowInvalidInputAnimation)
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.BolusInputReceived) {
                    val scope = fork(currentAction, previousState)
                    val inputNumber = scope.action.inputNumber
                    val inputText = scope.action.inputText
                    // Each channel of the fixed point number is checked against the range
                    // separately. Both results are combined, and the button is enabled only when
                    // the combined value equals SafeBoolean.TRUE.
                    val bothChannelsInBolusRange = SafeBoolean.of(
                        bolusRangeChecker.isInRange(inputNumber.channel1),
                        bolusRangeChecker.isInRange(inputNumber.channel2)
                    )
                    // Both channels are scaled to centis before storing. The raw text is kept
                    // beside the number, so the entry can later be replayed key by key.
                    scope.previousState.copy(
                        confirmationButtonEnabled = bothChannelsInBolusRange == SafeBoolean.TRUE,
                        bolusInput = BolusInput(
                            inputNumber = SafeFixedPointNumber(
                                inputNumber.channel1.scaleToCentis(),
                                inputNumber.channel2.scaleToCentis()
                            ),
                            inputString = inputText
                        )
                    )
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.NumberpadInitComplete) {
                    // Sets the flag that makes the pad usable. It is dispatched only once setup
                    // has succeeded.
                    fork(currentAction, previousState).previousState.copy(numberPadEnabled = true)
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Assigned inside the init coroutine before safeNumberInput. The BolusInputReceived reducer
     * reads it, and that action comes only from the number input created afterwards.
     */
    private lateinit var bolusRangeChecker: BolusRangeChecker

    init {
        viewModelScope.launch {
            // The step size feeds the validator, and the amount limits feed the range checker that
            // both the validator and the reducer use.
            val size = settingsService.bolusStepSize
            val range = settingsService.getBolusAmountLimits()
            bolusRangeChecker = BolusRangeChecker(
                minValue = range.min,
                maxValue = range.max
            )
            val bolusInputValidator = BolusInputValidator(bolusRangeChecker, size.stepSize)
            val locale = resourceProvider.locale
            val input = SafeNumberInput(locale, bolusInputValidator)
            // Registering this view model closes the loop from key press, through the input, back
            // to dispatched actions.
            input.addOnSafeNumberChangeListener(this@BolusInputViewModel)
            safeNumberInput = input
        }.invokeOnCompletion { cause ->
            if (cause != null) return@invokeOnCompletion
            // Runs only when the coroutine completed normally. If it was cancelled or failed, the
            // pad stays disabled and no prefilled input is restored.
            dispatch(Action.NumberpadInitComplete)
            args.prefilledInput?.let { restoreStateFromPreviousInput(it) }
        }
    }

    /**
     * Rebuilds the entry by feeding each stored character through the key mapper as a key press,
     * so the restored value passes through the same validation as typed input. For example, a
     * stored text of three characters dispatches three KeyPressReceived actions. Afterwards, the
     * resulting number is compared with the stored one.
     */
    private fun restoreStateFromPreviousInput(prefilledInput: BolusInput) {
        prefilledInput.inputString.forEach { char ->
            val numberPadKey = charToNumberPadKeyMapper.getNumberPadKeyFor(char)
            dispatch(Action.KeyPressReceived(numberPadKey))
        }
        // make sure that the result of the restored state is the same as the initially set one
        val restoredState = state.value.bolusInput
        val inputNumber = prefilledInput.inputNumber
        // A missing restored input also counts as a mismatch, because the stored number is
        // compared against null.
        if (inputNumber != restoredState?.inputNumber) {
            Log.logNonFatalCrash("The restored numberpad state ${state.value.bolusInput} differs from the original one $prefilledInput.")
            // discard the restored input and start from scratch
            safeNumberInput.reset()
        }
    }

    sealed class Action {
        class KeyPressReceived(val key: NumberPadKey) : Action()
        /**
         * Carries both the parsed number and the exact text typed, which the reducer stores
         * together.
         */
        data class BolusInputReceived(val inputNumber: SafeFixedPointNumber, val inputText: String) : Action()
        object InvalidBolusInputReceived : Action()
        object NumberpadInitComplete : Action()
    }

    data class State(
        val confirmationButtonEnabled: Boolean,
        val numberPadEnabled: Boolean,
        val bolusInput: BolusInput?
    )

    sealed class ExternalEffect {
        object ShowInvalidInputAnimation : ExternalEffect()
    }

    /**
     * Assigned only at the end of the init coroutine. Both the key press effect and the restore
     * logic rely on it being set by then.
     */
    internal lateinit var safeNumberInput: SafeNumberInput

    override fun onCleared() {
        // safeNumberInput is only assigned once setup has finished, so it may still be unset here.
        if (::safeNumberInput.isInitialized) {
            safeNumberInput.removeOnSafeNumberChangeListener(this)
        }
    }

    /**
     * Listener callback from SafeNumberInput, turned into an action so that the reducer emits the
     * animation effect.
     */
    override fun onInvalidInput() {
        dispatch(Action.InvalidBolusInputReceived)
    }

    /**
     * Each accepted change from the input becomes an action, which makes the reducer the single
     * place where the displayed input and the button state are updated.
     */
    override fun onSafeNumberChanged(number: SafeFixedPointNumber, input: String) {
        dispatch(Action.BolusInputReceived(number, input))
    }
}
