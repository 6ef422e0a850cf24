/*
 * Drives the GMI detail screen through a store that starts on the fourteen-day period with an
 * empty result and folds three action types into one State. CalculateGmi records the chosen period
 * with its formatted date range and restarts a background effect that collects the calculator's
 * flow. That effect feeds each emitted result back in as a GmiValueChanged action, which the
 * second reducer copies into the state. ToggleShowMore flips the explanation flag and emits an
 * external effect naming the new expansion.
 */
package com.meldalio.cgm.common.gmi.content

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.GmiCalculator
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.locale.formatWithAbbreviatedMonthLocalized
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.Period
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GmiDetailScreenViewModel(
    viewModelScope: ViewModelScope,
    gmiCalculator: GmiCalculator,
    dateRangeFormatter: DateRangeFormatter,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : ExternalEffectStoreViewModel<
    GmiDetailScreenViewModel.Action,
    GmiDetailScreenViewModel.State,
    GmiDetailScreenViewModel.Effect,
    > {

    // Each reducer handles only its own action type and leaves the state unchanged otherwise.
    override val store: ExternalEffectStore<Action, State, Effect> =
        InternalExternalEffectStoreBuilder<Action, State, Effect>(
            State(
                gmiComputation = GmiComputationResult.Empty,
                currentPeriod = GmiCalculationPeriod.FOURTEEN_DAYS,
                currentPeriodAsDateRange = "",
                isGmiExplanationExpanded = false,
            )
        ).apply {
            // Binds effects launched from the reducers to the view model's scope.
            effectScope(viewModelScope)

            reducer {
                if (action is Action.CalculateGmi) {
                    fork(action, previousState).run {
                        val period = action.period
                        // Recalculates the GMI for the new period, cancelling any running calculation
                        restartEffect(GMI_CALCULATION_EFFECT_ID) {
                            withContext(dispatcherProvider.default) {
                                // launchIn(this) makes collection a child of the withContext
                                // scope, which waits for its children, so the effect keeps running
                                // on the default dispatcher until the flow completes or the effect
                                // is restarted.
                                gmiCalculator.calculate(period)
                                    .map { dispatch(Action.GmiValueChanged(it)) }
                                    .launchIn(this)
                            }
                        }
                        // The period and date range change at once, while gmiComputation keeps the
                        // previous result until the new flow emits.
                        previousState.copy(
                            currentPeriod = period,
                            currentPeriodAsDateRange = formatPeriodAsDateRange(
                                period = period,
                                dateRangeFormatter = dateRangeFormatter,
                                resourceProvider = resourceProvider,
                            )
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.GmiValueChanged) {
                    fork(action, previousState).run {
                        // Each emission replaces the whole computation result, and the period and
                        // expansion flag are left untouched.
                        previousState.copy(
                            gmiComputation = action.gmiComputation
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ToggleShowMore) {
                    fork(action, previousState).run {
                        // The effect is chosen from the state before the toggle: with the flag
                        // false, ExpandExplanationEffect is emitted and the flag becomes true.
                        val expandedEffect = when {
                            previousState.isGmiExplanationExpanded -> Effect.CollapseExplanationEffect
                            else -> Effect.ExpandExplanationEffect
                        }
                        externalEffect(expandedEffect)
                        previousState.copy(
                            isGmiExplanationExpanded = !previousState.isGmiExplanationExpanded
                        )
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Actions come from the screen, except GmiValueChanged, which the calculation effect
     * dispatches for each flow emission.
     */
    sealed class Action {
        data object ToggleShowMore : Action()
        data class CalculateGmi(val period: GmiCalculationPeriod) : Action()
        data class GmiValueChanged(val gmiComputation: GmiComputationResult) : Action()
    }

    /**
     * One-off signals for the screen, emitted once per toggle and not kept in State.
     */
    sealed class Effect {
        data object ExpandExplanationEffect : Effect()
        data object CollapseExplanationEffect : Effect()
    }

    /**
     * currentPeriodAsDateRange stays empty until the first CalculateGmi is reduced.
     */
    data class State(
        val gmiComputation: GmiComputationResult,
        val currentPeriod: GmiCalculationPeriod,
        val currentPeriodAsDateRange: String,
        val isGmiExplanationExpanded: Boolean,
    )

    /**
     * Builds the label from the current instant back by the period's length. For a fourteen-day
     * period, daysPrior is 14, and the range runs from fourteen days ago to now.
     */
    private fun formatPeriodAsDateRange(
        period: GmiCalculationPeriod,
        dateRangeFormatter: DateRangeFormatter,
        resourceProvider: ResourceProvider,
    ): String {
        val now = CurrentTime.getNowInstant()
        /**
         * inWholeDays drops any partial day, so only whole days are subtracted.
         */
        val daysPrior = period.days.inWholeDays.toInt()
        val priorDate = now - Period.ofDays(daysPrior)

        return with(dateRangeFormatter) {
            formatWithAbbreviatedMonthLocalized(
                resourceProvider,
                priorDate,
                now
            )
        }
    }

    companion object {
        /**
         * Key that lets restartEffect find the calculation started by an earlier CalculateGmi.
         */
        private const val GMI_CALCULATION_EFFECT_ID = "gmi_calculation_effect_id"
    }
}
