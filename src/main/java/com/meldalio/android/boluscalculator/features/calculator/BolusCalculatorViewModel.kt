/*
 * Runs the bolus calculator screen as a store: each Action goes through a reducer that returns a
 * new immutable State, and dialogs, warnings and navigation go out as ExternalEffects. A Calculate
 * action pre-processes the input on the io dispatcher and sends the outcome back as
 * OnCalculationSuccess or OnCalculationFailure. onCalculate then either emits a dialog effect or
 * runs the engine through calculate. The pre-processed input is kept in savedInput and the engine
 * result in bolusCalculatorResult. Later actions such as InsulinInjected, NoInsulinInjected,
 * AdviceAccepted and CalculationExplanation read these back and throw unless a successful
 * pre-processing and engine run came first.
 */
package com.meldalio.android.boluscalculator.features.calculator

import androidx.annotation.StringRes
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.navigation.AdviceType
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.R.drawable as ResourcesDrawable
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.engine.BolusCalculatorEngine
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputPreProcessor
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.android.boluscalculator.engine.input.PreProcessResult
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.hasValidInsulin
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorWarning
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.resources.colors.R.color as ResourcesColor
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.LocalTimeFormatter
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

/**
 * The pre-processor and dispatcher provider are internal rather than private, so other code in the
 * same module can reach them, while every other dependency stays private.
 */
@Suppress("TooManyFunctions")
class BolusCalculatorViewModel(
    private val viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    private val engine: BolusCalculatorEngine,
    private val bolusSettingsRepository: BolusSettingsRepository,
    private val carbsFormatter: CarbsFormatter,
    private val insulinFormatter: InsulinFormatter,
    internal val bolusCalculatorInputPreProcessor: BolusCalculatorInputPreProcessor,
    internal val dispatcherProvider: DispatcherProvider,
    private val localTimeFormatter: LocalTimeFormatter,
) : ExternalEffectStoreViewModel<
    BolusCalculatorViewModel.Action,
    BolusCalculatorViewModel.State,
    BolusCalculatorViewModel.ExternalEffect,
    > {

    /**
     * The store starts on CalculatePrompt with every other field at its default, so savedInput and
     * bolusCalculatorResult stay null until a calculation has gone through.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(ViewState.CalculatePrompt)).apply {
            // Effects that the reducers below start, such as the singleEffect for pre-processing,
            // run in the given viewModelScope.
            effectScope(viewModelScope)
            // Editing either field only changes whether Calculate is enabled. If another screen is
            // showing, it also returns to the prompt.
            reducerFor<Action.OnInputChanged> {
                onInputChanged(
                    state = previousState,
                    bloodGlucose = action.bloodGlucose,
                    carbs = action.carbs,
                )
            }
            // Unlike OnInputChanged, an insulin edit always returns to the prompt and drops any
            // advice, whatever the current viewState is.
            reducerFor<Action.OnInsulinChanged> {
                onInsulinChanged(
                    state = previousState,
                    bloodGlucose = action.bloodGlucose,
                    carbs = action.carbs,
                )
            }
            reducerFor<Action.Calculate> {
                // Both values are read into locals now. The effect runs after this reducer has
                // already returned a state with the skip flag reset to false.
                val input = action.input
                val shouldSkipMissingBg = previousState.shouldSkipMissingBg
                // Pre-processes the input in the background and reports the outcome as an action.
                singleEffect("bolus_calculator_process") {
                    // process runs on the io dispatcher, and the Action it produces is dispatched
                    // back into the store, which starts a new reducer pass.
                    dispatch(withContext(dispatcherProvider.io) {
                        try {
                            Action.OnCalculationSuccess(
                                input = input,
                                preProcessResult = bolusCalculatorInputPreProcessor.process(
                                    input,
                                    shouldSkipMissingBg,
                                ),
                            )
                        } catch (e: BolusCalculatorException) {
                            // Only BolusCalculatorException is turned into a failure action. Any
                            // other exception thrown by process is not caught here.
                            Action.OnCalculationFailure(e)
                        }
                    })
                }
                // Only the skip flag is cleared here, so it applies to this one Calculate. The
                // pre-processing outcome comes back later as OnCalculationSuccess or OnCalculationFailure.
                previousState.copy(shouldSkipMissingBg = false)
            }
            // The onEffect lambda forwards each effect that onCalculate builds to externalEffect
            // inside this reducer's scope.
            reducerFor<Action.OnCalculationSuccess> {
                onCalculate(
                    state = previousState,
                    preProcessResult = action.preProcessResult,
                    input = action.input,
                    onEffect = { externalEffect(it) },
                )
            }
            reducerFor<Action.OnCalculationFailure> {
                previousState.sendError(action.bolusCalculatorException)
            }
            // This action arrives from the onDismissed callback of a max-bolus WarningDialog. It
            // shows the advice that calculate held back.
            reducerFor<Action.RecommendBolus> {
                recommendInsulin(previousState, action.bolusAdvice)
            }
            // The engine runs again on the saved input without another pre-processing step. If no
            // successful Calculate has happened yet, requireSavedInput throws
            // IllegalStateException.
            reducerFor<Action.NoInsulinInjected> {
                onNoInsulinInjected(
                    state = previousState,
                    onEffect = { externalEffect(it) },
                )
            }
            reducerFor<Action.InsulinInjected> {
                onInsulinInjected(previousState)
                    .also {
                        // The tracking call is queued as an effect after the LogInsulin state has
                        // been computed. It does not run inside the state change.
                        immediateEffect {
                            Track.CalculatorUsage.calculateAndInjectButtonTapped()
                        }
                    }
            }
            reducerFor<Action.AdviceAccepted> {
                onAdviceAccepted(previousState)
            }
            reducerFor<Action.AdviceDismissed> {
                onAdviceDismissed(previousState)
            }
            // Both require helpers throw IllegalStateException until pre-processing and the engine
            // have run. The state itself is returned unchanged.
            reducerFor<Action.CalculationExplanation> {
                externalEffect(
                    ExternalEffect.CalculationExplanation(
                        input = previousState.requireSavedInput(),
                        result = previousState.requireBolusCalculatorResult(),
                    ),
                )

                previousState
            }
            // The settings carried by the action are passed to OpenSettings as they are, and the
            // state stays the same.
            reducerFor<Action.ReviewSettings> {
                externalEffect(ExternalEffect.OpenSettings(settings = action.settings))
                previousState
            }
            // Once the log-insulin screen has been shown, the screen returns to the prompt with
            // Calculate already enabled and any advice cleared.
            reducerFor<Action.OnLogInsulinDisplayed> {
                previousState.navigateToCalculateScreen(
                    calculateClickActivated = true,
                )
            }
        }.build()

    /**
     * Example: bloodGlucose "" and carbs "12" gives true, and both empty gives false. Outside
     * CalculatePrompt, navigateToCalculateScreen also resets viewState and sets advice to null.
     */
    private fun onInputChanged(
        state: State,
        bloodGlucose: String,
        carbs: String,
    ) = if (state.viewState == ViewState.CalculatePrompt) {
        val isActivated = bloodGlucose.isNotEmpty() || carbs.isNotEmpty()
        state.setCalculateClickActivated(isActivated)
    } else {
        state.navigateToCalculateScreen(
            calculateClickActivated = bloodGlucose.isNotEmpty() || carbs.isNotEmpty(),
        )
    }

    private fun onInsulinChanged(
        state: State,
        bloodGlucose: String,
        carbs: String,
    ) = state.navigateToCalculateScreen(calculateClickActivated = bloodGlucose.isNotEmpty() || carbs.isNotEmpty())

    /**
     * The LogInsulin screen gets activeDurationMins from the saved settings. It throws if
     * savedInput was never set.
     */
    private fun onInsulinInjected(state: State): State {
        val savedInput = state.requireSavedInput()
        return state.copy(
            viewState = ViewState.LogInsulin(actingTime = savedInput.currentSettings.activeDurationMins),
        )
    }

    private fun onNoInsulinInjected(
        state: State,
        onEffect: (ExternalEffect) -> Unit,
    ): State {
        val savedInput = state.requireSavedInput()
        return calculate(
            state = state,
            input = savedInput,
            onEffect = onEffect,
        )
    }

    /**
     * An engine failure is recorded through Track, then turned into the Error view state with the
     * exception kept in state.error. The result is stored in bolusCalculatorResult before advice
     * is handled, so it is present even while a max-bolus dialog is pending.
     */
    @Suppress("SwallowedException")
    private fun calculate(
        state: State,
        input: BolusCalculatorInput,
        onEffect: (ExternalEffect) -> Unit,
    ): State {
        val result = try {
            engine.calculate(input = input)
        } catch (e: BolusCalculatorException) {
            Track.Errors.engineError()
            return state.sendError(e)
        }

        var resultState = state.copy(bolusCalculatorResult = result)
        when (result) {
            is BolusCalculatorResult.BolusAdvice -> {
                // A bolus exceeding a maximum is only recommended after the warning has been dismissed.
                when (
                    val advice = parseBolusAdvice(
                        advice = result,
                        input = input,
                        onEffect = onEffect,
                    )
                ) {
                    // A null advice means a warning dialog was emitted. The state keeps the new
                    // result, but viewState and advice are left as they were.
                    null -> Unit
                    else -> resultState = recommendInsulin(resultState, advice)
                }
            }
            is BolusCalculatorResult.CarbSuggestion -> resultState = recommendCarbs(resultState, result)
        }

        return resultState
    }

    /**
     * For the two max-bolus warnings this emits a WarningDialog and returns null. Any other
     * warning value returns the advice unchanged. onDismissed dispatches through the store, so the
     * held-back advice comes back as a fresh RecommendBolus action.
     */
    private fun parseBolusAdvice(
        advice: BolusCalculatorResult.BolusAdvice,
        input: BolusCalculatorInput,
        onEffect: (ExternalEffect) -> Unit,
    ) = when (advice.warning) {
        is RocheBolusCalculatorWarning.UserMaxBolusExceeded -> {
            Track.Errors.personalMaxBolusExceeded()
            onEffect(
                maxPersonalBolusExceededWarning(
                    maxBolus = input.currentSettings.maxBolus,
                    onDismissed = { store.dispatch(Action.RecommendBolus(advice)) },
                ),
            )
            null
        }
        is RocheBolusCalculatorWarning.SystemMaxBolusExceeded -> {
            Track.Errors.systemMaxBolusExceeded()
            onEffect(
                maxSystemBolusExceededWarning(
                    onDismissed = { store.dispatch(Action.RecommendBolus(advice)) },
                ),
            )
            null
        }
        else -> advice
    }

    /**
     * Only PreProcessOk stores savedInput. The Warning branch with BloodGlucoseMissing sets the
     * skip flag. Every other branch emits an effect and returns the state unchanged.
     */
    private fun onCalculate(
        state: State,
        preProcessResult: PreProcessResult,
        input: PreProcessedBolusCalculatorInput,
        onEffect: (ExternalEffect) -> Unit,
    ): State = when (preProcessResult) {
        is PreProcessResult.PreProcessOk -> {
            val newState = state.copy(savedInput = preProcessResult.input)
            // If any historic record has valid insulin, the engine runs at once. Otherwise the
            // user is asked about injections first, and newState still holds savedInput for a
            // later InsulinInjected or NoInsulinInjected.
            if (hasUserInjectedInsulin(preProcessResult.input)) {
                calculate(
                    state = newState,
                    input = preProcessResult.input,
                    onEffect = onEffect,
                )
            } else {
                onEffect(
                    ExternalEffect.InjectionPromptDialog(
                        promptText = getInjectionPromptString(
                            actingTime = preProcessResult.input.currentSettings.activeDurationMins,
                        ),
                        injectionsText = getLogMissingInjectionsString(
                            actingTime = preProcessResult.input.currentSettings.activeDurationMins,
                        ),
                    ),
                )
                newState
            }
        }

        is PreProcessResult.BolusAdviceReset -> {
            // The disabledUntil time is reduced to its local time of day and then formatted for
            // display.
            onEffect(
                ExternalEffect.ResetAdvice(
                    value = localTimeFormatter.formatTime(
                        time = preProcessResult.disabledUntil.toLocalTime(),
                    ),
                ),
            )
            state
        }

        is PreProcessResult.PumpSyncNeeded -> {
            onEffect(ExternalEffect.HistorySync)
            state
        }

        is PreProcessResult.Warning -> {
            onEffect(ExternalEffect.Warning(preProcessResult.warning))
            // Example: the first Calculate with no blood glucose ends here and sets the flag to
            // true. The next Calculate passes true to process, and its reducer clears the flag
            // again.
            if (preProcessResult.warning is BolusCalculatorWarning.BloodGlucoseMissing) {
                state.copy(shouldSkipMissingBg = true)
            } else {
                state
            }
        }

        is PreProcessResult.SettingsFromExternalSource,
        is PreProcessResult.MissingStoredSettings,
        -> {
            // Both cases open settings with the transient settings taken from the input's
            // currentSettingsCrc.
            onEffect(ExternalEffect.OpenSettings(settings = input.currentSettingsCrc.value))
            state
        }

        is PreProcessResult.StoredSettingsOlderThan90Days -> {
            onEffect(
                reviewDialog(
                    settings = input.currentSettingsCrc.value,
                    messageRes = R.string.msbc_BolusCalculatorSettingsOutdatePopUpText,
                    cause = ExternalEffect.ReviewDialog.Cause.SETTINGS_EXPIRED,
                ),
            )
            state
        }

        is PreProcessResult.TimeZoneChanged -> {
            onEffect(
                reviewDialog(
                    settings = input.currentSettingsCrc.value,
                    messageRes = R.string.msbc_BolusCalculatorSettingsTimezonePopUpText,
                    cause = ExternalEffect.ReviewDialog.Cause.TIMEZONE_CHANGED,
                ),
            )
            state
        }

        is PreProcessResult.IncompatibleSettings -> {
            onEffect(
                ExternalEffect.IncompatibleSettingsDialog(
                    titleResId = R.string.msbc_bolusCalculatorReviewConflictingSettings_title,
                    messageResId = R.string.msbc_bolusCalculatorReviewConflictingSettings_text,
                    cancelTextResId = R.string.msbc_bolusCalculatorButtonCancel,
                    confirmTextResId = R.string.msbc_bolusCalculatorCTASetup,
                    settings = input.currentSettingsCrc.value,
                ),
            )
            state
        }

        is PreProcessResult.HistoricEntriesMissingHistoricSettings -> {
            // The stored settings are deleted synchronously inside the reducer before the review
            // dialog is emitted. The dialog uses the same message and cause as the
            // mismatched-settings branch below.
            bolusSettingsRepository.delete()
            onEffect(
                reviewDialog(
                    settings = input.currentSettingsCrc.value,
                    messageRes = R.string.msbc_BolusCalculatorSettingsReviewSettingsModal_Text,
                    cause = ExternalEffect.ReviewDialog.Cause.SETTINGS_NOT_MATCHING_STORED,
                ),
            )
            state
        }

        is PreProcessResult.SettingsNotMatchingStoredOne,
        is PreProcessResult.InvalidSettings,
        -> {
            onEffect(
                reviewDialog(
                    settings = input.currentSettingsCrc.value,
                    messageRes = R.string.msbc_BolusCalculatorSettingsReviewSettingsModal_Text,
                    cause = ExternalEffect.ReviewDialog.Cause.SETTINGS_NOT_MATCHING_STORED,
                ),
            )
            state
        }
    }

    /**
     * All review dialogs share one headline; only the message and the cause change.
     */
    private fun reviewDialog(
        settings: TransientBolusCalculatorSettings,
        @StringRes messageRes: Int,
        cause: ExternalEffect.ReviewDialog.Cause,
    ) = ExternalEffect.ReviewDialog(
        titleResId = R.string.msbc_bolusCalculatorReviewSettingsHeadline,
        messageResId = messageRes,
        settings = settings,
        cause = cause,
    )

    /**
     * The carb string is formatted twice with the same arguments, so viewState and advice show the
     * same text. This throws if savedInput is null.
     */
    private fun recommendCarbs(
        state: State,
        result: BolusCalculatorResult.CarbSuggestion,
    ): State {
        Track.CalculatorUsage.resultsCarbRecommendationShowed()
        return state.copy(
            viewState = ViewState.AdvicePrompt(
                advice = formatCarbAdviceString(result.carbSuggestion, state.requireSavedInput().currentSettings),
                type = AdviceType.CARB,
            ),
            advice = State.Advice(
                title = resourceProvider.getString(R.string.msbc_bolusCalculatorLoggingScreenCell_CarbLabel),
                advice = formatCarbAdviceString(result.carbSuggestion, state.requireSavedInput().currentSettings),
                adviceIconDrawable = ResourcesDrawable.msbc_ic_advice_carb,
                cardBackgroundColor = ResourcesColor.mycarbs_95,
                buttonTextColor = ResourcesColor.mycarbsnight,
            ),
        )
    }

    /**
     * When insulinFormatter returns null for the usable total bolus, formatMissingBolus supplies
     * the text shown instead.
     */
    private fun recommendInsulin(
        state: State,
        result: BolusCalculatorResult.BolusAdvice,
    ): State {
        Track.CalculatorUsage.resultsBolusRecommendationShowed()
        return state.copy(
            viewState = ViewState.AdvicePrompt(
                advice = insulinFormatter.formatValue(result.getUsableTotalBolus()) ?: formatMissingBolus(),
                type = AdviceType.INSULIN,
            ),
            advice = State.Advice(
                title = resourceProvider.getString(R.string.msbc_bolusCalculatorLoggingScreenCell_BolusLabel),
                advice = insulinFormatter.formatValue(result.getUsableTotalBolus()) ?: formatMissingBolus(),
                adviceIconDrawable = ResourcesDrawable.msbc_ic_advice_bolus,
                cardBackgroundColor = ResourcesColor.mybolus_95,
                buttonTextColor = ResourcesColor.mybolusnight,
            ),
        )
    }

    /**
     * The result is the formatted value, one space, then the unit of the carb ratio for the
     * settings' carbs unit. For example, value V and unit U give "V U".
     */
    private fun formatCarbAdviceString(
        carbSuggestion: Carbs?,
        settings: StoredBolusCalculatorSettings,
    ) = carbsFormatter.formatValue(carbSuggestion, settings.carbsUnit, settings.gramsPerUnit) + " " +
        carbsFormatter.carbRatio(settings.carbsUnit).unit

    /**
     * "0.0" is joined directly to the quantity string for a count of 0, with no space in between.
     */
    private fun formatMissingBolus() =
        "0.0" + resourceProvider.getUnitsQuantityString(R.plurals.msbc_insulin_unit_long, 0)

    /**
     * Example: actingTime 270 minutes is 16200 seconds, which gives LocalTime 04:30 and the text
     * "4:30". LocalTime.ofSecondOfDay throws DateTimeException for negative values or for 1440
     * minutes or more.
     */
    private fun getInjectionPromptString(actingTime: Short) = resourceProvider.getString(
        R.string.msbc_bolus_calculator_cell_injection_question,
        LocalTime.ofSecondOfDay(actingTime.toLong() * SECONDS_IN_MINUTE).format(durationFormatter),
    )

    /**
     * The "H" pattern prints hours without a leading zero.
     */
    private val durationFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")

    /**
     * Example: at 14:00 with actingTime 270, the time shown is 09:30. Only the local time is kept,
     * so a result before midnight shows the previous day's clock time with no date.
     */
    private fun getLogMissingInjectionsString(actingTime: Short) =
        resourceProvider.getString(
            R.string.msbc_bolusCalculatorActiveInsulinText,
            localTimeFormatter.formatTime(
                time = CurrentTime.getNowZonedDateTime()
                    .minus(actingTime.toLong(), ChronoUnit.MINUTES).toLocalTime(),
            ),
        )

    /**
     * An empty historicRecords list gives false, which leads to the injection prompt.
     */
    private fun hasUserInjectedInsulin(input: BolusCalculatorInput): Boolean =
        input.historicRecords.any { it.hasValidInsulin() }

    /**
     * The personal maximum from the saved settings is inserted into the message text.
     */
    private fun maxPersonalBolusExceededWarning(
        maxBolus: Int,
        onDismissed: () -> Unit,
    ) = ExternalEffect.WarningDialog(
        titleResId = R.string.msbc_bolusCalculatorMaxBolusWarningHeadline_v2,
        message = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusWarningText_v2, maxBolus),
        positiveButtonTextResId = R.string.msbc_bolusCalculatorOKGotIt,
        onDismissed = onDismissed,
    )

    /**
     * Unlike the personal warning, this message gets a fixed argument instead of a value from the
     * settings.
     */
    private fun maxSystemBolusExceededWarning(
        onDismissed: () -> Unit,
    ) = ExternalEffect.WarningDialog(
        titleResId = R.string.msbc_bolusCalculatorMaxBolusLimitHeadline,
        message = resourceProvider.getString(
            R.string.msbc_bolusCalculatorMaxBolusInfoScreenHint,
            50,
        ),
        positiveButtonTextResId = R.string.msbc_bolusCalculatorOKGotIt,
        onDismissed = onDismissed,
    )

    /**
     * The stored result is wrapped in the Advice view state, and the tracking call depends on
     * whether it was bolus or carb advice. This throws if the engine has not run.
     */
    private fun onAdviceAccepted(state: State): State {
        val stateAfterTracking = state.copy(
            viewState = ViewState.Advice(result = state.requireBolusCalculatorResult()),
        )

        when ((stateAfterTracking.viewState as ViewState.Advice).result) {
            is BolusCalculatorResult.BolusAdvice -> Track.CalculatorUsage.resultsBolusRecommendationAccepted()
            is BolusCalculatorResult.CarbSuggestion -> Track.CalculatorUsage.resultsCarbRecommendationAccepted()
        }

        return stateAfterTracking
    }

    /**
     * A tracking call is made only when a result exists. The method always returns to the prompt
     * with Calculate enabled and advice cleared.
     */
    private fun onAdviceDismissed(state: State): State {
        val adviceResult = state.bolusCalculatorResult
        when {
            adviceResult != null && state.bolusCalculatorResult is BolusCalculatorResult.BolusAdvice -> {
                Track.CalculatorUsage.resultsBolusRecommendationDismissed()
            }
            adviceResult != null && state.bolusCalculatorResult is BolusCalculatorResult.CarbSuggestion -> {
                Track.CalculatorUsage.resultsCarbRecommendationDismissed()
            }
        }

        return state.navigateToCalculateScreen(calculateClickActivated = true)
    }

    /**
     * These are the screens the UI can show. The data-carrying variants hold the text or result
     * they need to render.
     */
    sealed class ViewState {
        data object CalculatePrompt : ViewState()

        data class AdvicePrompt(
            val advice: String,
            val type: AdviceType,
        ) : ViewState()

        data object Error : ViewState()

        data class Advice(val result: BolusCalculatorResult) : ViewState()

        data class LogInsulin(val actingTime: Short) : ViewState()
    }

    /**
     * Only viewState, calculateClickActivated and advice change. savedInput, bolusCalculatorResult
     * and error keep their values.
     */
    private fun State.navigateToCalculateScreen(calculateClickActivated: Boolean) = copy(
        viewState = ViewState.CalculatePrompt,
        calculateClickActivated = calculateClickActivated,
        advice = null,
    )

    /**
     * The advice and result fields are left as they were, so a later action can still read the
     * last bolusCalculatorResult.
     */
    private fun State.sendError(exception: BolusCalculatorException) = copy(
        viewState = ViewState.Error,
        error = exception,
    )

    private fun State.setCalculateClickActivated(activated: Boolean) = copy(
        calculateClickActivated = activated,
    )

    /**
     * viewState is nullable with a default of null, but the store's initial state sets it to
     * CalculatePrompt. savedInput is set only by PreProcessOk, and bolusCalculatorResult only by
     * calculate.
     */
    data class State(
        val viewState: ViewState? = null,
        val calculateClickActivated: Boolean = false,
        val advice: Advice? = null,
        val error: BolusCalculatorException? = null,
        val shouldSkipMissingBg: Boolean = false,

        val savedInput: BolusCalculatorInput? = null,
        val bolusCalculatorResult: BolusCalculatorResult? = null,
    ) {
        // The icon and the two colors are Android resource ids, not resolved drawables or color
        // values.
        @Suppress("MagicNumber")
        data class Advice(
            val title: String,
            val advice: String,
            val adviceIconDrawable: Int,
            val cardBackgroundColor: Int,
            val buttonTextColor: Int,
        )
    }

    /**
     * error() throws IllegalStateException with this message when pre-processing has not produced
     * input.
     */
    private fun State.requireSavedInput(): BolusCalculatorInput {
        return savedInput ?: error("Pre processing did not run yet!")
    }

    private fun State.requireBolusCalculatorResult(): BolusCalculatorResult {
        return bolusCalculatorResult ?: error("Engine did not run yet!")
    }

    /**
     * These are one-off outputs for the UI layer. They are emitted through externalEffect and are
     * never kept in State.
     */
    interface ExternalEffect {
        data class ResetAdvice(
            val value: String,
        ) : ExternalEffect

        data object HistorySync : ExternalEffect

        data class OpenSettings(
            val settings: TransientBolusCalculatorSettings,
        ) : ExternalEffect

        data class Warning(
            val warning: BolusCalculatorWarning,
        ) : ExternalEffect

        /**
         * onDismissed is a lambda, so data-class equality compares it by reference. Two dialogs
         * built separately are never equal.
         */
        data class WarningDialog(
            @StringRes val titleResId: Int,
            val message: String,
            @StringRes val positiveButtonTextResId: Int,
            val onDismissed: () -> Unit,
        ) : ExternalEffect

        data class ReviewDialog(
            @StringRes val titleResId: Int,
            @StringRes val messageResId: Int,
            val settings: TransientBolusCalculatorSettings,
            val cause: Cause,
        ) : ExternalEffect {
            /**
             * Each cause carries a fixed trackingSource string, so callers can tell which check
             * opened the review screen.
             */
            enum class Cause(val trackingSource: String) {
                SETTINGS_EXPIRED(trackingSource = "settings_review_screen_90_days"),
                TIMEZONE_CHANGED(trackingSource = "settings_review_screen_timezone"),
                SETTINGS_NOT_MATCHING_STORED(
                    trackingSource = "settings_review_screen_conflicting_settings",
                ),
            }
        }

        /**
         * Both texts are fully resolved strings built from the active insulin duration when the
         * effect is created.
         */
        data class InjectionPromptDialog(
            val promptText: String,
            val injectionsText: String,
        ) : ExternalEffect

        data class IncompatibleSettingsDialog(
            @StringRes val titleResId: Int,
            @StringRes val messageResId: Int,
            @StringRes val cancelTextResId: Int,
            @StringRes val confirmTextResId: Int,
            val settings: TransientBolusCalculatorSettings,
        ) : ExternalEffect

        data class CalculationExplanation(
            val input: BolusCalculatorInput,
            val result: BolusCalculatorResult,
        ) : ExternalEffect
    }

    /**
     * These are the inputs to the store. Some come from the UI, and OnCalculationSuccess,
     * OnCalculationFailure and RecommendBolus are dispatched from within this class.
     */
    interface Action {
        data class OnInputChanged(
            val bloodGlucose: String,
            val carbs: String,
        ) : Action

        data class OnInsulinChanged(
            val bloodGlucose: String,
            val carbs: String,
        ) : Action

        /**
         * Dispatching this starts the asynchronous pre-processing. Its outcome arrives later as
         * one of the next two actions.
         */
        data class Calculate(val input: PreProcessedBolusCalculatorInput) : Action

        data class OnCalculationSuccess(
            val input: PreProcessedBolusCalculatorInput,
            val preProcessResult: PreProcessResult,
        ) : Action

        data class OnCalculationFailure(
            val bolusCalculatorException: BolusCalculatorException,
        ) : Action

        data class RecommendBolus(val bolusAdvice: BolusCalculatorResult.BolusAdvice) : Action

        data object NoInsulinInjected : Action

        data object InsulinInjected : Action

        data object AdviceAccepted : Action

        data object AdviceDismissed : Action

        data object CalculationExplanation : Action

        data class ReviewSettings(
            val settings: TransientBolusCalculatorSettings,
        ) : Action

        data object OnLogInsulinDisplayed : Action
    }

    /**
     * SECONDS_IN_MINUTE converts the acting time from minutes to seconds for
     * LocalTime.ofSecondOfDay.
     */
    companion object {
        private const val SECONDS_IN_MINUTE = 60
    }
}
