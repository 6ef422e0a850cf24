/*
 * Drives a list of regulatory entries: its state holds two flags deciding whether the CGM and
 * bolus calculator entries appear, and its actions also trigger navigation to a detail screen. Two
 * availability flows are turned into update actions and dispatched into the store. Each reducer
 * handles one action type, either copying a flag into a new State or running a navigation effect.
 * Navigation goes through arguments fetched from the provider when the effect runs.
 */
package com.meldalio.logbook.feature.regulatory.list

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class RegulatoryListViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<RegulatoryListScreen.Args>,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val cgmControlUsage: CgmControlUsage,
    private val userTherapyStore: UserTherapyStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<RegulatoryListViewModel.Action, RegulatoryListViewModel.State> {

    /**
     * A getter, so each navigation effect reads whatever the provider returns at that moment
     * instead of a value captured when the view model was built.
     */
    private val args: RegulatoryListScreen.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State()).apply {
            // Sets the scope used by the store's effects, including the navigation effects
            // registered by the reducers below.
            effectScope(viewModelScope)

            // The CGM entry is available when at least one enabled-map value is true, e.g.
            // {A=false, B=true} gives true, while an empty or all-false map gives false.
            dispatchAll(cgmControlUsage
                .enabled
                .map { continuousGlucoseTypes ->
                    continuousGlucoseTypes.values.any { it }
                }
                .map { Action.UpdateCGMGAvailability(it) })

            // The bolus calculator entry is only shown to users on an insulin therapy.
            dispatchAll(bolusCalculatorUsage
                .isAllowedFlow()
                .combine(userTherapyStore.insulinTherapyTypeFlow) { isAllowed, insulinTherapyType ->
                    isAllowed && insulinTherapyType != InsulinTherapyType.NO_INSULIN
                }
                .map { Action.UpdateBCAvailability(it) })

            // Every action reaches every reducer, so each reducer returns previousState untouched
            // for action types it does not own, letting the five reducers stack without
            // overwriting each other.
            reducer {
                if (action is Action.UpdateCGMGAvailability) {
                    // Copying only showCgmRegulatory keeps the bolus calculator flag set by the
                    // other reducer.
                    fork(action as Action.UpdateCGMGAvailability, previousState).run {
                        previousState.copy(showCgmRegulatory = action.available)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.UpdateBCAvailability) {
                    // Mirrors the CGM reducer, changing only showBcRegulatory.
                    fork(action as Action.UpdateBCAvailability, previousState).run {
                        previousState.copy(showBcRegulatory = action.available)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.GoToDetailLogbook) {
                    fork(action, previousState).run {
                        // Navigation is a side effect here, so the state returned below stays the
                        // same object.
                        immediateEffect {
                            args.goToDetail(RegulatoryDetailScreen.Args.Type.Logbook)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.GoToDetailCgm) {
                    fork(action, previousState).run {
                        // Same pattern as the logbook case, targeting the CGM detail type.
                        immediateEffect {
                            args.goToDetail(RegulatoryDetailScreen.Args.Type.Cgm)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.GoToDetailBolusCalculator) {
                    fork(action, previousState).run {
                        immediateEffect {
                            // Same pattern, targeting the bolus calculator detail type.
                            args.goToDetail(RegulatoryDetailScreen.Args.Type.BolusCalculator)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * The two update actions carry a flag produced by the flows above, while the three GoToDetail
     * objects carry no data and only start navigation.
     */
    sealed interface Action {
        data class UpdateCGMGAvailability(val available: Boolean) : Action
        data class UpdateBCAvailability(val available: Boolean) : Action
        data object GoToDetailLogbook : Action
        data object GoToDetailCgm : Action
        data object GoToDetailBolusCalculator : Action
    }

    /**
     * Both flags default to false, so both entries stay hidden until their flows first emit true.
     */
    data class State(
        val showCgmRegulatory: Boolean = false,
        val showBcRegulatory: Boolean = false,
    )
}
