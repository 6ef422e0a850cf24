/*
 * Turns the night-low prediction stream for one CGM, together with the user's CGM settings, into
 * screen state for a forecast result view. Settings changes and prediction emissions are collected
 * while the state is observed and are fed back into the store as actions. Each action's reducer
 * builds a new State. A RequestResult action starts a service request whose outcome returns
 * through the prediction stream. The prediction filter and the mapping step read the store's
 * current state, so what a new emission becomes depends on the prediction and busy flag stored so
 * far.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlow.LocalException
import com.meldalio.cgm.common.nightlow.NightLowAlgoException
import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.nightlow.NightLowException
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowPrediction
import com.meldalio.cgm.common.nightlow.NotRequestedException
import com.meldalio.cgm.common.nightlow.UnknownException
import com.meldalio.cgm.common.nightlow.untilExpire
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The constructor arguments other than cgmId and nightLowService are kept as fields because
 * reducers and helpers format strings lazily. cgmId and nightLowService are only used while
 * building the prediction flow and the request effect.
 */
internal class NightLowResultViewModel(
    viewModelScope: ViewModelScope,
    nightLowService: NightLowService,
    cgmId: CgmId,
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val settingsProvider: CgmSettingsProvider,
    private val shortTimeFormatter: ShortTimeFormatter,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) : ExternalEffectStoreViewModel<NightLowResultViewModel.Action, NightLowResultViewModel.State, NightLowResultViewModel.Effect> {

    /**
     * Built once from the same resource provider and glucose formatter, and shared by every
     * description built for a Success prediction.
     */
    private val nightLowValueFormatter = NightLowValueFormatter(
        resourceProvider = resourceProvider,
        glucoseConcentrationFormatter = glucoseConcentrationFormatter,
    )

    /**
     * Null emissions are dropped here, so every downstream step sees a real NightLowPrediction,
     * either Success or Error.
     */
    private val predictionFlow = nightLowService.getPredictionFlow(cgmId).filterNotNull()

    /**
     * The initial state shows loading with a collapsed "show more" label, and takes its unit label
     * from the settings value at construction time. SettingsChanged keeps that label current
     * afterwards.
     */
    override val store: ExternalEffectStore<Action, State, Effect> = InternalExternalEffectStoreBuilder<Action, State, Effect>(
        State(
            isLoading = true,
            suggestionToggleButtonText = resourceProvider.getString(R.string.CGM_nightLowForecastResult_suggestionShowMore),
            displayUnits = glucoseConcentrationFormatter.formatUnit(settingsProvider.cgmSettings.value.gcDisplayUnit),
        ),
    ).apply {
        // Effects started by reducers, such as the request in RequestResult, run in the view
        // model's scope.
        effectScope(viewModelScope)

        // Each settings emission becomes SettingsChanged, so the unit label and any Success
        // description follow unit changes even when no new prediction arrives.
        dispatchAllWhileStateCollecting(settingsProvider.cgmSettings.map { Action.SettingsChanged(it) })

        // Pairs the latest settings with the latest prediction, so a settings change re-emits the
        // last prediction and runs it through the decision below again.
        dispatchAllWhileStateCollecting(
            combine(
                settingsProvider.cgmSettings,
                predictionFlow,
            ) { settings, prediction -> settings to prediction }.filter {
                // Emissions pass only while the stored prediction is null or Success. Once an
                // Error other than NotRequested has been stored by the reducer, later pairs never
                // reach the store.
                isSuccessfulOrNull(state.value.prediction)
            }.map { (settings, prediction) ->
                val forecastExpired = prediction.isOfflineOrOutsideOfTime()
                // A stored Success followed by a NotRequested emission means the last forecast is
                // no longer current, so a fresh request is wanted.
                val incompletingSuccessfulForecast = state.value.prediction.let {
                    it is NightLowPrediction.Success && prediction.isNotRequested()
                }
                // The first Error seen while nothing is stored yet. For example, a NotRequested
                // error on first open with a null stored prediction sets this flag, and
                // RequestResult is sent.
                val incompleteErrorForecastForFirstTime = prediction is NightLowPrediction.Error
                        && state.value.prediction == null
                val needsFullForecastWellBeingOnIt =
                    incompletingSuccessfulForecast || incompleteErrorForecastForFirstTime
                // An emission is passed through for display when a request is already running,
                // when it is an offline or outside-of-time error, or when neither request
                // condition holds. While busy, for instance, a NotRequested emission becomes
                // OnNightLowPrediction, and its reducer switches the screen to loading.
                if (state.value.isBusy || forecastExpired || !needsFullForecastWellBeingOnIt) {
                    Action.OnNightLowPrediction(
                        prediction = prediction,
                        unit = settings.gcDisplayUnit,
                    )
                } else {
                    Action.RequestResult
                }
            },
        )

        // Only a Success prediction has a unit-dependent description, so for any other stored
        // prediction the description is cleared to null.
        reducerFor<Action.SettingsChanged> {
            val prediction = previousState.prediction
            val description = if (prediction is NightLowPrediction.Success) {
                prediction.description(action.settings.gcDisplayUnit)
            } else null
            previousState.copy(
                description = description,
                displayUnits = glucoseConcentrationFormatter.formatUnit(action.settings.gcDisplayUnit),
            )
        }

        // Both the effect and the tracking event are chosen from the state before the toggle, so
        // expanding emits ExpandSuggestionEffect and showMoreTapped.
        reducerFor<Action.ToggleShowMore> {
            externalEffect(
                if (previousState.isExpanded) {
                    Effect.CollapseSuggestionEffect
                } else {
                    Effect.ExpandSuggestionEffect
                },
            )
            if (!previousState.isExpanded) {
                NightLowTrack.DetailsScreenTrack.showMoreTapped()
            } else {
                NightLowTrack.DetailsScreenTrack.showLessTapped()
            }
            // The label is derived from the old flag. When expanded is true before the toggle, the
            // view is now collapsed and asButtonText(true) gives the "show more" string.
            previousState.copy(
                isExpanded = !previousState.isExpanded,
                suggestionToggleButtonText = previousState.isExpanded.asButtonText(),
            )
        }

        // Marks the screen as loading and busy. isBusy is cleared only by the OnNightLowPrediction
        // reducer, never by this effect.
        reducerFor<Action.RequestResult> {
            // The service call runs as an effect under the EFFECT_REQUEST_RESULT key. The store
            // gets the request's result only through predictionFlow.
            restartEffect(EFFECT_REQUEST_RESULT) {
                // The request is stamped with the time at which the effect runs, not the time the
                // action was created.
                val now = CurrentTime.getNowInstant()
                nightLowService.requestNightLowPrediction(now)
            }
            previousState.copy(
                isLoading = true,
                isBusy = true,
            )
        }

        reducerFor<Action.OnNightLowPrediction> {
            when (val it = action.prediction) {
                is NightLowPrediction.Error -> {
                    // The error view is built, and its tracking id reported, for every Error,
                    // including NotRequested, even though NotRequested does not store it.
                    val error = toErrorView(it.exception)
                    NightLowTrack.DetailsScreenTrack.errorShown(error.trackingId)
                    // NotRequested only switches to the loading state. The stored prediction,
                    // error view and busy flag stay as they were, which keeps the filter and
                    // mapping decisions above unchanged.
                    if (it.exception is NotRequestedException) {
                        previousState.toLoadingState()
                    } else {
                        // Any other error is stored and ends loading and busy. Because the stored
                        // prediction is now an Error, the flow filter blocks later predictions.
                        previousState.copy(
                            isLoading = false,
                            isBusy = false,
                            prediction = action.prediction,
                            errorView = error,
                        )
                    }
                }

                is NightLowPrediction.Success -> {
                    val success = it
                    val prediction = success.value
                    NightLowTrack.DetailsScreenTrack.riskShown(prediction)
                    // A NORMAL level has no suggestion text, so the section is forced collapsed.
                    // For other levels the user's current expansion is kept.
                    val isExpanded = if (prediction.level == NightLowHypoRiskLevel.NORMAL) false else previousState.isExpanded
                    // The label shows "show more" when the section is collapsed, through
                    // (!false).asButtonText(). errorView is cleared, so an earlier error screen is
                    // replaced.
                    previousState.copy(
                        isLoading = false,
                        isBusy = false,
                        prediction = success,
                        isShowMoreVisible = prediction.isShowMoreVisible(),
                        predictionLevel = prediction.level.asString(),
                        isExpanded = isExpanded,
                        suggestionToggleButtonText = (!isExpanded).asButtonText(),
                        gauge = prediction.gauge,
                        description = success.description(action.unit),
                        suggestionText = prediction.level.getSuggestionText(),
                        nextUpdateText = resourceProvider.getMarkdown(
                            R.string.CGM_nextUpdateAt,
                            timeFormatter.formatLocalTime(
                                success.value.untilExpire.toLocalTime(),
                            ),
                        ),
                        errorView = null,
                    )
                }
            }
        }
    }.build()

    /**
     * Maps each risk level to its localized label. Being a when over the enum with no else, a new
     * level will not compile until it is mapped.
     */
    private fun NightLowHypoRiskLevel.asString() = when (this) {
        NightLowHypoRiskLevel.NORMAL -> resourceProvider.getString(R.string.CGM_nightLowForecastResult_Normal)
        NightLowHypoRiskLevel.HIGH -> resourceProvider.getString(R.string.CGM_nightLowForecastResult_High)
        NightLowHypoRiskLevel.VERY_HIGH -> resourceProvider.getString(R.string.CGM_nightLowForecastResult_veryHigh)
    }

    /**
     * Formats the result text against the fixed NIGHT_LOW_MIN_GLUCOSE threshold in the given
     * display unit. It is used both when a Success arrives and when the unit changes.
     */
    private fun NightLowPrediction.Success.description(unit: GlucoseConcentrationUnit) =
        nightLowValueFormatter.formatAsResultText(
            value = value,
            lowThreshold = NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
            unit = unit,
        )

    /**
     * Forwards every action from actionFlow to the store in emission order. Collection is tied to
     * launchWhileStateCollecting, so the forwarding is bound to state collection and not to the
     * view model's lifetime.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAllWhileStateCollecting(
        actionFlow: Flow<Action>,
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect {
                store.dispatch(it)
            }
        }
    }

    /**
     * Two actions come from the collected flows (OnNightLowPrediction, SettingsChanged), one from
     * the mapping step (RequestResult), and ToggleShowMore comes from outside.
     */
    sealed class Action {
        /**
         * unit is the display unit taken from the settings paired with this prediction, and it is
         * used to format the description.
         */
        data class OnNightLowPrediction(
            val prediction: NightLowPrediction,
            val unit: GlucoseConcentrationUnit,
        ) : Action()

        data object RequestResult : Action()

        data object ToggleShowMore : Action()

        data class SettingsChanged(val settings: CgmSettings) : Action()
    }

    /**
     * isLoading, suggestionToggleButtonText and displayUnits have no defaults, so every
     * construction must supply them. gauge defaults to the normal gauge drawable until a Success
     * sets it.
     */
    data class State(
        val isLoading: Boolean,
        val isBusy: Boolean = false,
        val prediction: NightLowPrediction? = null,
        val isShowMoreVisible: Boolean = false,
        val predictionLevel: String? = null,
        val isExpanded: Boolean = false,
        val gauge: Int = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_gauge_normal,
        val description: CharSequence? = null,
        val suggestionText: CharSequence? = null,
        val nextUpdateText: CharSequence? = null,
        val suggestionToggleButtonText: String,
        val errorView: ErrorView? = null,
        val displayUnits: String,
    ) {
        /**
         * Keeps prediction, errorView, isBusy and the text fields, and only shows loading and
         * hides the "show more" control.
         */
        internal fun toLoadingState() = copy(
            isLoading = true,
            isShowMoreVisible = false,
        )
    }

    /**
     * One-off UI commands emitted by ToggleShowMore, separate from the isExpanded flag held in
     * State.
     */
    sealed class Effect {
        data object ExpandSuggestionEffect : Effect()
        data object CollapseSuggestionEffect : Effect()
    }

    /**
     * Fills the "not available yet" text with the start and end of the availability window,
     * formatted as short times.
     */
    private fun formatOutOfTimeMessage(): CharSequence {
        val hours = arrayOf(
            shortTimeFormatter.format(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM),
            shortTimeFormatter.format(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL),
        )
        return resourceProvider.getMarkdown(R.string.CGM_notAvailableYetTextHours, *hours)
    }

    private fun NightLowHypoRiskLevel?.getSuggestionText(): CharSequence? = if (this == NightLowHypoRiskLevel.NORMAL) {
        null
    } else {
        resourceProvider.getMarkdown(R.string.CGM_nightLowForecastResult_whatcanIdoDescription)
    }

    /**
     * True gives the "show more" string and false gives "show less". Callers pass "is now
     * collapsed", not "is expanded".
     */
    private fun Boolean.asButtonText() = if (this) {
        R.string.CGM_nightLowForecastResult_suggestionShowMore
    } else {
        R.string.CGM_nightLowForecastResult_suggestionShowLess
    }.let(resourceProvider::getString)

    private fun NightLowPrediction.isNotRequested() = this is NightLowPrediction.Error
            && this.exception is NotRequestedException

    /**
     * A null prediction counts as passing, which lets the very first emission through the filter.
     */
    private fun isSuccessfulOrNull(prediction: NightLowPrediction?): Boolean = prediction?.let {
        prediction is NightLowPrediction.Success
    } ?: true

    /**
     * NotRequestedException is excluded explicitly, so a not-requested error is never treated as
     * expired, even if it is itself a LocalException.
     */
    private fun NightLowPrediction.isOfflineOrOutsideOfTime() =
        this is NightLowPrediction.Error && this.exception is LocalException && this.exception !is NotRequestedException

    /**
     * The type checks run in order, and the first match decides the image, texts and tracking
     * type. Anything matching none of them falls through to the offline view.
     */
    private fun toErrorView(exception: NightLowException): ErrorView {
        if (
            exception is NightLowAlgoException.GeneralUnknownException
            || exception is UnknownException
            || exception is NightLowAlgoException.UnknownException
        ) {
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_unknown_error,
                headline = resourceProvider.getString(R.string.CGM_somethingWentWrong),
                description = resourceProvider.getString(R.string.CGM_somethingWentWrongText),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.OtherError,
            )
        } else if (exception is NightLowAlgoException.CarbsIntakeException) {
            // Carbs and insulin intake share the same image and texts and differ only in tracking
            // type.
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_carbs_or_insulin_intake,
                headline = resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetected),
                description = resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetectedText),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.CarbsIntake,
            )
        } else if (exception is NightLowAlgoException.InsulinIntakeException) {
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_carbs_or_insulin_intake,
                headline = resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetected),
                description = resourceProvider.getString(R.string.CGM_carbsInsulinIntakeDetectedText),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.InsulinIntake,
            )
        } else if (exception is NightLowAlgoException.AlreadyHypoException) {
            // The low-glucose threshold is formatted in the unit read from settings at call time,
            // not the unit carried by the action.
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_below_70,
                headline = resourceProvider.getString(
                    R.string.CGM_lowGlucoseErrorMessage,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                        settingsProvider.cgmSettings.value.gcDisplayUnit,
                    ),
                ),
                description = resourceProvider.getString(
                    R.string.CGM_lowGlucoseErrorMessageText,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                        settingsProvider.cgmSettings.value.gcDisplayUnit,
                    ),
                ),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.AlreadyHypo,
            )
        } else if (exception is NightLowAlgoException.ShortTermPredictionHighRiskException) {
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_below_70,
                headline = resourceProvider.getString(R.string.CGM_predictionLowErrorMessage),
                description = resourceProvider.getString(
                    R.string.CGM_predictionLowErrorMessageText,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                        settingsProvider.cgmSettings.value.gcDisplayUnit,
                    ),
                ),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.GeneralPredictionHypo,
            )
        } else if (exception is NightLowAlgoException.NotEnoughDataException) {
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_not_enough_data,
                headline = resourceProvider.getString(R.string.CGM_notEnoughData),
                description = resourceProvider.getString(R.string.CGM_notEnoughDataText),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.NotEnoughData,
            )
        } else if (exception is NightLowAlgoException.OutsideOfTimeException) {
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_outside_of_time,
                headline = resourceProvider.getString(R.string.CGM_notAvailableYet),
                description = formatOutOfTimeMessage(),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.NotAvailableYet,
            )
        } else if (exception is NotRequestedException) {
            // NotRequested gets a "forecast your night" view. The reducer only uses it for
            // tracking and does not store it.
            return ErrorView(
                imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_forecast_your_night,
                headline = resourceProvider.getString(R.string.CGM_forecastYourNight),
                description = resourceProvider.getString(R.string.CGM_calculateRisk),
                trackingId = NightLowTrack.DetailsScreenTrack.Type.AvailableForCalculation,
            )
        }

        // The only remaining case is OfflineNightLowException.
        return ErrorView(
            imageRes = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_offline,
            headline = resourceProvider.getString(R.string.CGM_areYouOnline),
            description = resourceProvider.getString(R.string.CGM_areYouOnlineTextNLF),
            trackingId = NightLowTrack.DetailsScreenTrack.Type.Offline,
        )
    }

    /**
     * The key string names the request effect started by RequestResult.
     */
    companion object {
        private const val EFFECT_REQUEST_RESULT = "EFFECT_REQUEST_RESULT"
    }
}
