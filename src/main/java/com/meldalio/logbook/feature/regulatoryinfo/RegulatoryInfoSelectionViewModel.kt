/*
 * Works out which regulatory info entries a settings screen shows (CGM, bolus calculator, pump
 * control) and sends a pump entry's long click on to a navigation call. Each action runs through
 * every reducer in order, and each reducer changes state only for its own action type. An initial
 * dispatch and each enabled-features emission send UpdateSettingItems, which checks eligibility
 * and dispatches follow-up actions that turn the flags on. The CGM flag instead follows the CGM
 * enabled map flow.
 */
package com.meldalio.logbook.feature.regulatoryinfo

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.map

internal class RegulatoryInfoSelectionViewModel(
    viewModelScope: ViewModelScope,
    private val pumpControlUsage: PumpControlUsage,
    private val cgmControlUsage: CgmControlUsage,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userTherapyStore: UserTherapyStore,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val argsProvider: DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>,
) : StoreViewModel<RegulatoryInfoSelectionViewModel.Action, RegulatoryInfoSelectionViewModel.State> {

    /**
     * Read from the provider on each access, so the long-click effect uses whatever args it holds
     * at that moment.
     */
    val args get() = argsProvider.get()

    data class State(
        val showCgmRegulatory: Boolean = false,
        val showBcRegulatory: Boolean = false,
        val showPumpControlRegulatory: Boolean = false
    )

    sealed interface Action {
        data class CGMGCAvailabilityChanged(val available: Boolean) : Action
        data object PumpControlRegulatoryLongClicked : Action
        data object UpdatePumpControlRegulatory : Action
        data object UpdateBcRegulatory : Action
        data object UpdateSettingItems : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Computes the pump and bolus flags once at start, even before the enabled-features flow
        // emits.
        dispatchInitial(Action.UpdateSettingItems)

        // The emitted feature set is thrown away; each emission only triggers a fresh eligibility
        // check.
        dispatchAll(enabledFeatureProvider.enabledFeatures.map { Action.UpdateSettingItems })

        // CGM is available as soon as any entry of the enabled map is true
        val isCgmAvailable = cgmControlUsage.enabled.map { enabledMap ->
            enabledMap.any { enabled -> enabled.value }
        }

        dispatchAll(isCgmAvailable.map {
            Action.CGMGCAvailabilityChanged(it)
        })

        reducer {
            val action = this.action
            val state = previousState
            // Unlike the other flags, this one can go back to false. For example, a map of
            // {a=true, b=false} gives true, and an empty map gives false.
            if (action is Action.CGMGCAvailabilityChanged) {
                state.copy(showCgmRegulatory = action.available)
            } else {
                state
            }
        }

        reducer {
            val action = this.action
            val state = previousState
            // Only sets the flag to true and no action clears it, so the entry stays visible for
            // the store's lifetime.
            if (action is Action.UpdateBcRegulatory) {
                state.copy(showBcRegulatory = true)
            } else {
                state
            }
        }

        reducer {
            val action = this.action
            val state = previousState
            // Like the bolus flag, this one is only ever switched on.
            if (action is Action.UpdatePumpControlRegulatory) {
                state.copy(showPumpControlRegulatory = true)
            } else {
                state
            }
        }

        reducer {
            val action = this.action
            val state = previousState
            if (action is Action.PumpControlRegulatoryLongClicked) {
                // Navigation runs as an effect and the state comes back unchanged.
                immediateEffect {
                   args.goToPumpDataBaseExport()
                }
                state
            } else {
                state
            }
        }


        reducer {
            val action = this.action
            val state = previousState
            if (action is Action.UpdateSettingItems) {
                if (isPumpEnabled()) {
                    // The flag changes only when this dispatched action is reduced later, not in
                    // this reduction.
                    launchEffect {
                        dispatch(Action.UpdatePumpControlRegulatory)
                    }
                }

                // Re-evaluated on every UpdateSettingItems, but a false result leaves an earlier
                // true flag as it is.
                if (isBcEnabled()) {
                    launchEffect {
                        dispatch(Action.UpdateBcRegulatory)
                    }
                }

                state
            } else {
                state
            }
        }
    }.build()

    private fun isBcEnabled(): Boolean {
        val allowed = bolusCalculatorUsage.isAllowed()
        val insulinTherapyType = userTherapyStore.insulinTherapyType
        // Both checks are needed: an allowed calculator with NO_INSULIN therapy still gives false.
        return allowed && insulinTherapyType != InsulinTherapyType.NO_INSULIN
    }
    /**
     * Either condition is enough, so the force-visible feature shows the pump entry even when pump
     * control is not enabled for that pump type.
     */
    private fun isPumpEnabled(): Boolean = pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight) || enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PUMP_SETTINGS_FORCE_VISIBLE)
}
