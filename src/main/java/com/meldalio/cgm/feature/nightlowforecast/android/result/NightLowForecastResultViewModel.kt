/*
 * Turns night low forecast results, settings changes and connectivity changes into screen state
 * for the forecast result view, and runs the recalculate request. Two flows are combined and
 * dispatched as actions while the state is being collected. Reducers fold those actions, plus user
 * actions for recalculating and toggling the suggestion, into one immutable State. Button text and
 * enablement are derived from the reason a forecast is unavailable. The first forecast error is
 * shown as not requested unless it is an offline error. Once the user recalculates or a forecast
 * succeeds, errors show their real reason.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.nightlowforecast.NightLowForecast
import com.meldalio.cgm.common.nightlowforecast.NotAvailableReason
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastServiceProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.meldalio.cgm.common.strings.R.string as RSources

class NightLowForecastResultViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    nightLowForecastFeature: NightLowForecastFeature,
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val settingsProvider: CgmSettingsProvider,
    private val connectivityProvider: ConnectivityStateProvider
) : ExternalEffectStoreViewModel<NightLowForecastResultViewModel.Action, NightLowForecastResultViewModel.State, NightLowForecastResultViewModel.Effect> {

    companion object {
        /**
         * Fixed keys for keyed effects, one for the recalculate request and one for the timer
         * started after a success.
         */
        private const val RECALCULATE_FORECAST_EFFECT = "RECALCULATE_FORECAST_EFFECT"
        private const val START_TIMER_EFFECT = "START_TIMER_EFFECT"

        /**
         * A 70 mg/dL threshold passed to the formatter when building the success description.
         */
        internal val LOW_THRESHOLD = GlucoseConcentration.fromMgDl(70)
    }

    /**
     * Lazy, so the cast runs only on first use, which is inside the store initializer after the
     * type check below has passed.
     */
    private val nightLowForecastService: NightLowForecastService by lazy {
        (nightLowForecastFeature as NightLowForecastServiceProvider).nightLowForecastService
    }

    private val nightLowForecastValueFormatter: NightLowForecastValueFormatter =
        NightLowForecastValueFormatter(resourceProvider, glucoseConcentrationFormatter)

    /**
     * Built only when the feature also provides the service, and otherwise throws during
     * construction. The initial state starts loading and takes settings from the current settings
     * value.
     */
    override val store: ExternalEffectStore<Action, State, Effect> =
        if (nightLowForecastFeature is NightLowForecastServiceProvider) InternalExternalEffectStoreBuilder<Action, State, Effect>(
            State(
                isLoading = true,
                suggestionToggleButtonText = resourceProvider.getString(RSources.CGM_nightLowForecastResult_suggestionShowMore),
                settings = settingsProvider.cgmSettings.value.toNightLowForecastSettings()
            )
        ).apply {
            effectScope(viewModelScope)
            // combine waits until both flows have emitted, then emits again whenever either
            // changes. Each forecast therefore arrives with the settings that were current at that
            // moment.
            dispatchAllWhileStateCollecting(
                combine(settingsProvider.cgmSettings, nightLowForecastService.forecastFlow) { settings, forecast ->
                    Action.OnNightLowForecast(forecast, settings.toNightLowForecastSettings())
                }
            )
            dispatchAllWhileStateCollecting(
                connectivityProvider.connectivityStateFlow.map { Action.OnConnectivityChange(it) }
            )
            reducerFor<Action.OnConnectivityChange> {
                // Connectivity matters only while the shown reason is OFFLINE. In that case
                // reconnecting enables the "try again" button and disconnecting disables it. For
                // any other reason the state is returned unchanged.
                if (previousState.forecastNotAvailableReason == NotAvailableReason.OFFLINE) {
                    previousState.copy(isRecalculateButtonEnabled = action.state.isConnected)
                } else {
                    previousState
                }
            }
            reducerFor<Action.ToggleShowMore> {
                // The effect and the new label both depend on the previous flag. For example, if
                // the suggestion was expanded, CollapseSuggestionEffect is emitted, and
                // asButtonText(true) gives the "show more" text for the now collapsed view.
                externalEffect(if (previousState.isExpanded) Effect.CollapseSuggestionEffect else Effect.ExpandSuggestionEffect)
                previousState.copy(
                    isExpanded = !previousState.isExpanded,
                    suggestionToggleButtonText = asButtonText(previousState.isExpanded)
                )
            }
            reducerFor<Action.Recalculate> {
                // The request is launched under the recalculate key with the current instant. Its
                // result comes back through forecastFlow as an OnNightLowForecast action, not as
                // this reducer's return value.
                restartEffect(RECALCULATE_FORECAST_EFFECT) {
                    nightLowForecastService.requestNightLowForecast(CurrentTime.getNowInstant())
                }
                // Setting isRecalculated makes later error forecasts show their real reason
                // instead of being masked as NOT_REQUESTED.
                previousState.copy(
                    isLoading = true,
                    isRecalculated = true
                )
            }
            reducerFor<Action.OnNightLowForecast> {
                val forecast = action.forecast
                when (forecast) {
                    is NightLowForecast.Error -> {
                        // Until the user recalculates, only the offline reason is shown as is
                        val reason = if (!previousState.isRecalculated && forecast.reason != NotAvailableReason.OFFLINE) {
                            NotAvailableReason.NOT_REQUESTED
                        } else {
                            forecast.reason
                        }
                        val buttonState = getButtonState(reason)
                        this@NightLowForecastResultViewModel.state.value.copy(
                            isLoading = false,
                            isRecalculateButtonEnabled = buttonState.isEnabled,
                            recalculateButtonText = buttonState.text,
                            forecastNotAvailableReason = reason,
                        )
                    }

                    is NightLowForecast.Success -> {
                        // The timer is started from the forecast's own timestamp under its own
                        // key, separate from the recalculate effect.
                        restartEffect(START_TIMER_EFFECT) {
                            startTimer(forecast.forecast.timestamp)
                        }

                        // A success counts as recalculated, disables the recalculate button and
                        // clears any previous unavailable reason. The unit for the description
                        // comes from the settings carried with the action.
                        previousState.copy(
                            isLoading = false,
                            isRecalculated = true,
                            isShowMoreVisible = forecast.forecast.isShowMoreVisible,
                            forecastLevel = forecast.forecast.level.asString(),
                            gauge = forecast.forecast.gauge,
                            description = nightLowForecastValueFormatter.formatAsResultText(
                                forecast.forecast,
                                LOW_THRESHOLD,
                                action.settings.unit
                            ),
                            suggestionText = forecast.forecast.level.getSuggestionText(),
                            isRecalculateButtonEnabled = false,
                            recalculateButtonText = resourceProvider.getString(RSources.CGM_nightLowForecastResult_buttonRecalculate),
                            forecastNotAvailableReason = null
                        )
                    }
                }
            }
        }.build() else throw IllegalArgumentException("PairedCgm should provide cgm settings")

    private suspend fun startTimer(requestedAt: Instant) = Unit

    /**
     * Maps each risk level to its display label. The when is exhaustive over the three levels
     * handled here.
     */
    private fun NightHypoRiskLevel.asString() = when (this) {
        NightHypoRiskLevel.HIGH -> resourceProvider.getString(RSources.CGM_high)
        NightHypoRiskLevel.VERY_HIGH -> resourceProvider.getString(RSources.CGM_veryHigh)
        NightHypoRiskLevel.NORMAL -> resourceProvider.getString(RSources.CGM_nightLowForecastResult_Normal)
    }

    /**
     * Returns null for NORMAL, so no suggestion text is shown. Any higher risk gets the same
     * markdown suggestion.
     */
    private fun NightHypoRiskLevel.getSuggestionText() = takeIf { it != NightHypoRiskLevel.NORMAL }?.let {
        resourceProvider.getMarkdown(RSources.CGM_nightLowForecastResult_suggestionDescription)
    }

    private fun getButtonState(reason: NotAvailableReason): ButtonState {
        return reason.toButtonState()
    }

    /**
     * The first group passes only the text, so enablement comes from ButtonState's default. The
     * second and third groups pass false, disabling the button. OFFLINE reads connectivity at the
     * moment of mapping, and later changes are applied by the OnConnectivityChange reducer.
     */
    private fun NotAvailableReason.toButtonState() = when (this) {
        NotAvailableReason.UNKNOWN_ERROR,
        NotAvailableReason.NOT_REQUESTED,
        NotAvailableReason.OUTSIDE_OF_TIME -> ButtonState(
            resourceProvider.getString(
                RSources.CGM_calculate
            )
        )

        NotAvailableReason.NOT_ENOUGH_DATA,
        NotAvailableReason.ALREADY_HYPO,
        NotAvailableReason.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK -> ButtonState(
            resourceProvider.getString(
                RSources.CGM_calculate
            ), false
        )

        NotAvailableReason.CARBS_INTAKE, NotAvailableReason.INSULIN_INTAKE -> ButtonState(
            resourceProvider.getString(
                RSources.CGM_recalculateMin, 123
            ), false // TODO get remaining time for the button text
        )

        NotAvailableReason.OFFLINE -> ButtonState(
            resourceProvider.getString(
                RSources.CGM_tryAgain
            ), connectivityProvider.connectivityState.value.isConnected
        )
    }

    /**
     * The argument is the state before the toggle, so a previously expanded view gets "show more"
     * and a collapsed one gets "show less".
     */
    private fun asButtonText(expanded: Boolean) = resourceProvider.getString(
        if (expanded) RSources.CGM_nightLowForecastResult_suggestionShowMore
        else RSources.CGM_nightLowForecastResult_suggestionShowLess
    )

    /**
     * Collects the given flow only while the store's state is being collected, and dispatches
     * every emitted value as an action.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAllWhileStateCollecting(actionFlow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect {
                store.dispatch(it)
            }
        }
    }

    /**
     * One-shot signals emitted alongside the expand/collapse state change.
     */
    sealed class Effect {
        data object CollapseSuggestionEffect : Effect()
        data object ExpandSuggestionEffect : Effect()
    }

    /**
     * suggestionToggleButtonText and settings have no defaults and must be supplied at
     * construction. The gauge defaults to the normal drawable until a success supplies one.
     */
    data class State(
        val isLoading: Boolean = false,
        val isRecalculated: Boolean = false,
        val isShowMoreVisible: Boolean = false,
        val forecastLevel: String? = null,
        val isExpanded: Boolean = false,
        val gauge: Int = R.drawable.cgm_gauge_normal,
        val description: String? = null,
        val suggestionText: CharSequence? = null,
        val suggestionToggleButtonText: String,
        val isRecalculateButtonEnabled: Boolean = false,
        val recalculateButtonText: String = "",
        val forecastNotAvailableReason: NotAvailableReason? = null,
        val settings: NightLowForecastSettings
    )

    /**
     * OnConnectivityChange and OnNightLowForecast come from the collected flows, while Recalculate
     * and ToggleShowMore come from the user.
     */
    sealed class Action {
        data class OnConnectivityChange(val state: ConnectivityState) : Action()
        data class OnNightLowForecast(val forecast: NightLowForecast, val settings: NightLowForecastSettings) : Action()
        data object Recalculate : Action()
        data object ToggleShowMore : Action()
    }
}
